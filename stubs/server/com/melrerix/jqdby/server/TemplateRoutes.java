package com.melrerix.jqdby.server;

import java.util.Map;

import static com.melrerix.jqdby.server.StubServer.ok;
import static com.melrerix.jqdby.server.StubServer.refuse;

/**
 * The stand-in back end's freight templates and units: state and paths.
 */
public class TemplateRoutes {

    private final StubServer server;

    TemplateRoutes(StubServer server) {
        this.server = server;
    }
}
