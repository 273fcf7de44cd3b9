package com.melrerix.jqdby.server;

import java.util.Map;

import static com.melrerix.jqdby.server.StubServer.ok;
import static com.melrerix.jqdby.server.StubServer.refuse;

/**
 * The stand-in back end's orders, their states and actions, shipping, trace, comments, search: state and paths.
 */
public class OrderRoutes {

    private final StubServer server;

    OrderRoutes(StubServer server) {
        this.server = server;
    }
}
