package com.melrerix.jqdby.server;

import java.util.Map;

import static com.melrerix.jqdby.server.StubServer.ok;
import static com.melrerix.jqdby.server.StubServer.refuse;

/**
 * The stand-in back end's the shop's product categories: state and paths.
 */
public class CategoryRoutes {

    private final StubServer server;

    CategoryRoutes(StubServer server) {
        this.server = server;
    }
}
