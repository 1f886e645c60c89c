/*
 * Checks that ProductExtractor's text from the sample page keeps the product description and drops
 * the navigation, sharing links, related products, reviews and footer, both with and without a
 * title.
 */
package com.lornenia.nectar.utils.extractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class ProductExtractorTest {

  /**
   * The path is relative to the working directory; BoilerpipeExtractorTest serves the same file.
   */
  static final String PRODUCT_HTML = "src/test/resources/product.html";

  /**
   * Each phrase in the first list must be in the text, and none in the second; the message names
   * the phrase that failed.
   */
  private static void assertProductTextOnly(String text) {
    for (String kept : new String[] { "Nordic Desk Lamp", "A slim oak desk lamp", "The shade turns on a brass joint",
        "Height 45 cm" })
      assertTrue(kept + " in " + text, text.contains(kept));
    for (String dropped : new String[] { "Furniture", "Home > Lights", "Share this product", "Send it by mail",
        "Customers also viewed", "Nordic Floor Lamp", "Customer Reviews", "Lovely lamp", "All rights reserved" })
      assertFalse(dropped + " in " + text, text.contains(dropped));
  }

  @Test
  public void getTextGivesTheProductTextOfAPage() throws Exception {
    String html = Files.readString(Path.of(PRODUCT_HTML));
    assertProductTextOnly(ProductExtractor.INSTANCE.getText(html));
    // without a <title>, the first heading starts the text
    assertProductTextOnly(ProductExtractor.INSTANCE.getText(html.replaceAll("<title>.*</title>", "")));
    // Empty HTML gives an empty string.
    assertEquals("", ProductExtractor.INSTANCE.getText(""));
  }
}
