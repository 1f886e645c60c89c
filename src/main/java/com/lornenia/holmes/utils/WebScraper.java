package com.lornenia.holmes.utils;

import java.io.IOException;

import com.gargoylesoftware.htmlunit.FailingHttpStatusCodeException;
import com.gargoylesoftware.htmlunit.WebClient;
import com.gargoylesoftware.htmlunit.html.HtmlPage;

/**
 * Fetches pages with HtmlUnit, running their JavaScript.
 */
public class WebScraper {

    private static final long BACKGROUND_JAVASCRIPT_WAIT_MILLIS = 3000;

    /**
     * Returns the page at url as XML, rendered in a window as tall as it can
     * be, so that content laid out further down the page is there too.
     */
    public String getPageAsMaxHeightXML(String url) throws FailingHttpStatusCodeException, IOException {
        try (WebClient webClient = new WebClient()) {
            webClient.getOptions().setThrowExceptionOnScriptError(false);
            webClient.getOptions().setCssEnabled(false);
            webClient.getCurrentWindow().setInnerHeight(Integer.MAX_VALUE);
            webClient.getCurrentWindow().setOuterHeight(Integer.MAX_VALUE);
            HtmlPage page = webClient.getPage(url);
            webClient.waitForBackgroundJavaScript(BACKGROUND_JAVASCRIPT_WAIT_MILLIS);
            return page.asXml();
        }
    }
}
