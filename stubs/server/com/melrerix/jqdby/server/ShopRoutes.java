package com.melrerix.jqdby.server;

import java.util.Map;

import static com.melrerix.jqdby.server.StubServer.ok;
import static com.melrerix.jqdby.server.StubServer.refuse;

/**
 * The stand-in back end's shop info and settings, bank account, settlements, bills, Dada: state and paths.
 */
public class ShopRoutes {

    private final StubServer server;

    ShopRoutes(StubServer server) {
        this.server = server;
    }
}
