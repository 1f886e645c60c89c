/*
 * Runs the munchbot filters as one chain on the sample product page, then checks one filter alone
 * on a three-block page. Every filter changes the same TextDocument in place, so the order of the
 * process calls below is part of what is tested.
 */
package com.lornenia.munchbot.productpage.extraction.boilerpipe.filters;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import de.l3s.boilerpipe.document.TextDocument;
import de.l3s.boilerpipe.sax.BoilerpipeSAXInput;
import de.l3s.boilerpipe.sax.HTMLDocument;

public class MunchbotFiltersTest {

  @Test
  public void chainedFiltersKeepTheProductTextFromItsName() throws Exception {
    String html = Files.readString(Path.of("src/test/resources/product.html"));
    TextDocument doc = new BoilerpipeSAXInput(new HTMLDocument(html).toInputSource()).getTextDocument();
    // The seven filters run in this order; SetMainFooterFilter is expected to act on labels, such
    // as FooterFound, that the calls before it leave on the blocks.
    ProductTitleMatchFilter.getInstance().process(doc);
    SetTitleAfterNumRules.getInstance().process(doc);
    SetMainTitleFilter.getInstance().process(doc);
    SetMainFooterFilter.getInstance().process(doc);
    SetContentFilter.getInstance().process(doc);
    RemoveIrrelevantDataInContent.getInstance().process(doc);
    SetRelevantContentTrue.getInstance().process(doc);

    String content = doc.getContent();
    // The content is passed as the message so a failure prints it; the trailing "\n" checks that
    // the name is a whole first block.
    assertTrue(content, content.startsWith("Nordic Desk Lamp\n"));
    assertFalse(content, content.contains("Share this product"));
    assertFalse(content, content.contains("Send it by mail"));
  }

  @Test
  public void setMainFooterFilterEndsTheTextAtTheLastFooter() throws Exception {
    String html = "<html><body><p>one</p><p>two</p><p>three</p></body></html>";
    TextDocument doc = new BoilerpipeSAXInput(new HTMLDocument(html).toInputSource()).getTextDocument();
    // Blocks 0 and 2 both carry FooterFound, so the asserts below show that the later one ends the
    // text.
    doc.getTextBlocks().get(0).addLabel("FooterFound");
    doc.getTextBlocks().get(2).addLabel("FooterFound");
    SetMainFooterFilter.getInstance().process(doc);

    assertFalse(doc.getTextBlocks().get(0).hasLabel("de.l3s.boilerpipe/INDICATES_END_OF_TEXT"));
    assertTrue(doc.getTextBlocks().get(2).hasLabel("de.l3s.boilerpipe/INDICATES_END_OF_TEXT"));
  }
}
