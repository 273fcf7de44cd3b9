package com.melrerix.jqdby.server;

import java.util.Map;

import static com.melrerix.jqdby.server.StubServer.ok;
import static com.melrerix.jqdby.server.StubServer.refuse;

/**
 * The stand-in back end's login, shop account, home counts, Mine's shop info, SMS codes, password reset, registration: state and paths.
 */
public class AccountRoutes {

    private final StubServer server;

    AccountRoutes(StubServer server) {
        this.server = server;
    }
}
