package com.evvotor.lotto;

import com.evvotor.lotto.utils.Config;

import org.junit.rules.ExternalResource;

import java.io.IOException;

import feed.FeedServer;

/**
 * Runs the draw-feed stand-in on this machine for one test and points Config.web_url at it.
 */
public class Feed extends ExternalResource {

    FeedServer server;

    @Override
    protected void before() throws IOException {
        server = new FeedServer(FeedServer.bundledDraws()).start(0);
        Config.web_url = server.baseUrl();
    }

    @Override
    protected void after() {
        server.stop();
    }
}
