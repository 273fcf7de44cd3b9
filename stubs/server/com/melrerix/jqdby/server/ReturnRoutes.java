package com.melrerix.jqdby.server;

import java.util.Map;

import static com.melrerix.jqdby.server.StubServer.ok;
import static com.melrerix.jqdby.server.StubServer.refuse;

/**
 * The stand-in back end's refund records and sales returns, return addresses, provinces: state and paths.
 */
public class ReturnRoutes {

    private final StubServer server;

    ReturnRoutes(StubServer server) {
        this.server = server;
    }
}
