/*
 * Serves the sample product page and a page whose text its own script writes from a local
 * HttpServer, then checks BoilerpipeExtractor's static methods against those URLs. The server
 * starts once before all tests and stops after them, and base holds its URL.
 */
package com.lornenia.nectar.utils.extractor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.gargoylesoftware.htmlunit.FailingHttpStatusCodeException;
import com.sun.net.httpserver.HttpServer;

public class BoilerpipeExtractorTest {

  /**
   * This text is not in the served HTML; it exists only after the page's script runs.
   */
  private static final String SCRIPTED_PARAGRAPH = "This paragraph is written by the page's own script after it"
      + " loads, so only a scraper that runs JavaScript can see these words at all.";

  private static HttpServer server;
  private static String html;
  private static String base;

  @BeforeClass
  public static void startServer() throws Exception {
    html = Files.readString(Path.of(ProductExtractorTest.PRODUCT_HTML));
    String scripted = "<html><body><p id='late'></p><script>document.getElementById('late').textContent = \""
        + SCRIPTED_PARAGRAPH + "\";</script></body></html>";
    // Port 0 lets the system pick a free port; base is built from the port actually bound.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      // Only /product and /scripted exist; any other path gets a 404 "not found" body.
      String page = path.equals("/product") ? html : path.equals("/scripted") ? scripted : null;
      byte[] body = (page == null ? "not found" : page).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
      // The length is the UTF-8 byte count, not the char count.
      exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    base = "http://127.0.0.1:" + server.getAddress().getPort();
  }

  @AfterClass
  public static void stopServer() {
    server.stop(0);
  }

  @Test
  public void getTextAndGetContentTextGiveTheArticleText() {
    String text = BoilerpipeExtractor.getContentText(html);
    assertTrue(text, text.contains("The shade turns on a brass joint"));
    // Fetching the served page by URL must give the same text as parsing its HTML; a string that
    // is not a URL gives "".
    assertEquals(text, BoilerpipeExtractor.getText(base + "/product"));
    assertEquals("", BoilerpipeExtractor.getText("no url at all"));
  }

  @Test
  public void numRuleJobsGiveThePageTextWholeAndAsLines() throws Exception {
    String text = BoilerpipeExtractor.getTextbyNumRule(base + "/product");
    assertTrue(text, text.contains("The shade turns on a brass joint"));
    String[] lines = BoilerpipeExtractor.getTextArraybyNumRule(base + "/product");
    // The array must equal the whole text split on "\n", and the list must equal that array.
    assertArrayEquals(text.split("\n"), lines);
    assertEquals(Arrays.asList(lines), BoilerpipeExtractor.getTextListbyNumRule(base + "/product"));
  }

  @Test
  public void getTextbyNumRuleSeesTextThatThePageScriptWrites() throws Exception {
    // The paragraph can appear only if the fetch ran the page's script.
    String text = BoilerpipeExtractor.getTextbyNumRule(base + "/scripted");
    assertTrue(text, text.contains(SCRIPTED_PARAGRAPH));
  }

  @Test
  public void getTextbyNumRuleThrowsOnAMissingPage() throws Exception {
    try {
      // The server's 404 must surface as FailingHttpStatusCodeException carrying that status;
      // returning normally fails the test.
      BoilerpipeExtractor.getTextbyNumRule(base + "/missing");
      fail("no exception");
    } catch (FailingHttpStatusCodeException e) {
      assertEquals(404, e.getStatusCode());
    }
  }
}
