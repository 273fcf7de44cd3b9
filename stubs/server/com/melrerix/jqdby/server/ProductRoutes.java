package com.melrerix.jqdby.server;

import java.util.Map;

import static com.melrerix.jqdby.server.StubServer.ok;
import static com.melrerix.jqdby.server.StubServer.refuse;

/**
 * The stand-in back end's products, their lists by state, row actions, detail, comments, search, add and edit: state and paths.
 */
public class ProductRoutes {

    private final StubServer server;

    ProductRoutes(StubServer server) {
        this.server = server;
    }
}
