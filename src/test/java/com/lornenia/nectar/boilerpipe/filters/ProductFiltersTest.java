/*
 * Checks each product filter on small HTML pages parsed by parse. The cases cover how the title
 * block is chosen, which blocks after the title mark the end of the product text, which end mark
 * wins, and which content blocks count as navigation.
 */
package com.lornenia.nectar.boilerpipe.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import de.l3s.boilerpipe.document.TextBlock;
import de.l3s.boilerpipe.document.TextDocument;
import de.l3s.boilerpipe.sax.BoilerpipeSAXInput;
import de.l3s.boilerpipe.sax.HTMLDocument;

public class ProductFiltersTest {

  /**
   * BoilerpipeSAXInput parses with LastStartTagContentHandler, so each block knows the upper-case
   * name of the last start tag before its text, which TerminatingBlockFinder checks.
   */
  static TextDocument parse(String html) throws Exception {
    return new BoilerpipeSAXInput(new HTMLDocument(html).toInputSource()).getTextDocument();
  }

  /** Runs ProductTitleMatchFilter and returns the text of the block that got the label, or null. */
  private static String titleMatch(String html, String label) throws Exception {
    TextDocument doc = parse(html);
    // Every case passed to this helper must make process return true; null means no block got the
    // given label.
    assertTrue(ProductTitleMatchFilter.getInstance().process(doc));
    for (TextBlock tb : doc.getTextBlocks())
      if (tb.hasLabel(label))
        return tb.getText();
    return null;
  }

  @Test
  public void productTitleMatchFilterLabelsTheTitleBlockStepByStep() throws Exception {
    // The h1 text equals the first "|"-separated part of the title, ignoring case, so it is
    // expected to get DocTitleMatch; the h2 "Nordic" before it is only part of that text.
    assertEquals("nordic desk lamp", titleMatch("<html><head><title>Nordic Desk Lamp | Lights | lampstore.example.com"
        + "</title></head><body><p>Menu</p><h2>Nordic</h2><h1>nordic desk lamp</h1></body></html>", "DocTitleMatch"));
    // The title contains "Nordic Desk Lamp" but no "|" part equals it, so the h1 is expected to
    // get FirstHeadingInTitle instead.
    assertEquals("Nordic Desk Lamp", titleMatch("<html><head><title>Buy the Nordic Desk Lamp today | lampstore</title>"
        + "</head><body><p>Welcome</p><h1>Nordic Desk Lamp</h1></body></html>", "FirstHeadingInTitle"));
    // The title "lampstore" matches no block, so the first heading is expected to get
    // FirstNonDocHeadingInTitle.
    assertEquals("Nordic Desk Lamp", titleMatch("<html><head><title>lampstore</title></head><body><p>Welcome</p>"
        + "<h1>Nordic Desk Lamp</h1><h2>Description</h2></body></html>", "FirstNonDocHeadingInTitle"));
    // With no title and no heading, the first block, "Welcome", is expected to get
    // NoTitleMatchFound.
    assertEquals("Welcome", titleMatch("<html><body><p>Welcome</p><p>Nordic Desk Lamp</p></body></html>",
        "NoTitleMatchFound"));
    // An empty body has no block to label, so process returns false.
    assertFalse(ProductTitleMatchFilter.getInstance().process(parse("<html><body></body></html>")));
  }

  @Test
  public void terminatingBlockFinderLabelsReviewHeadingsAndFootersAfterTheTitle() throws Exception {
    TextDocument doc = parse("<html><body><h3>Top reviews</h3><div>Copyright lampstore</div><h1>Lamp</h1>"
        + "<p>Write a review of this lamp.</p><h2>Ratings &amp; Reviews</h2><div>&copy; 2026 lampstore</div>"
        + "<div>All Rights Reserved</div></body></html>");
    List<TextBlock> blocks = doc.getTextBlocks();
    // Block 2 gets TITLE by hand; the finder skips each block up to and including it.
    blocks.get(2).addLabel("de.l3s.boilerpipe/TITLE");

    assertTrue(TerminatingBlockFinder.getInstance().process(doc));
    // Blocks 0 and 1 would match but come before the title, 2 is the title, and 3 says "review"
    // but its last start tag is P.
    for (int i = 0; i < 4; i++) {
      assertFalse(blocks.get(i).hasLabel("ReviewHeaderFound"));
      assertFalse(blocks.get(i).hasLabel("FooterFound"));
    }
    // Block 4 is an H2 holding "review" once lowercased; block 5 contains "©" and block 6 "all
    // rights reserved" after lowercasing.
    assertTrue(blocks.get(4).hasLabel("ReviewHeaderFound"));
    assertTrue(blocks.get(5).hasLabel("FooterFound"));
    assertTrue(blocks.get(6).hasLabel("FooterFound"));
    // The lone h1 block has no later block to label, so process reports no change.
    assertFalse(TerminatingBlockFinder.getInstance().process(parse("<html><body><h1>Lamp</h1></body></html>")));
  }

  /** Gives block i the label labels[i], runs SetMainFooterFilter and returns the block that ends the text. */
  private static int endOfText(String... labels) throws Exception {
    TextDocument doc = parse("<html><body><p>one</p><p>two</p><p>three</p></body></html>");
    for (int i = 0; i < labels.length; i++)
      doc.getTextBlocks().get(i).addLabel(labels[i]);
    SetMainFooterFilter.getInstance().process(doc);
    for (int i = 0; i < doc.getTextBlocks().size(); i++)
      if (doc.getTextBlocks().get(i).hasLabel("de.l3s.boilerpipe/INDICATES_END_OF_TEXT"))
        return i;
    return -1;
  }

  @Test
  public void setMainFooterFilterPrefersFooterToReviewsToNumRulesEnd() throws Exception {
    // With all three labels the footer at 2 wins; without it the review heading at 1 wins; with
    // only NumRulesEnd, block 0 ends the text.
    assertEquals(2, endOfText("NumRulesEnd", "ReviewHeaderFound", "FooterFound"));
    assertEquals(1, endOfText("NumRulesEnd", "ReviewHeaderFound"));
    assertEquals(0, endOfText("NumRulesEnd"));
  }

  @Test
  public void removeNavigationItemsDropsOnlyAllLinkContentBlocks() throws Exception {
    // Block 0 is a breadcrumb expected to be all link text; block 1 has one link word in five, so
    // its link density is below 1.
    TextDocument doc = parse("<html><body><div><a href='/'>Home</a> &gt; <a href='/l'>Lights</a></div>"
        + "<p>Read the <a href='/m'>manual</a> before use.</p></body></html>");
    // Every block is made content first, because the filter only changes blocks that are already
    // content.
    for (TextBlock tb : doc.getTextBlocks())
      tb.setIsContent(true);

    assertTrue(RemoveNavigationItemsInContent.getInstance().process(doc));
    assertFalse(doc.getTextBlocks().get(0).isContent());
    assertTrue(doc.getTextBlocks().get(1).isContent());
    // A second run finds no content block left with link density 1, so it returns false, which
    // shows the result reports changes only.
    assertFalse(RemoveNavigationItemsInContent.getInstance().process(doc));
  }
}
