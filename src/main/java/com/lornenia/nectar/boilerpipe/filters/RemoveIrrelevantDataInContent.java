/*
 * Clears the content flag on product-page sections whose heading points away from the product
 * itself, such as reviews, related items, FAQs, help, sharing or seller details. process walks the
 * blocks in document order and carries one flag across them. A matching H1–H4 content block is
 * cleared and opens a section. Later content blocks are cleared until a content heading that does
 * not match closes it. Keyword tests run on toCamelCase output, and shareCheck handles
 * share-with-a-friend phrasing.
 */
package com.lornenia.nectar.boilerpipe.filters;

import de.l3s.boilerpipe.BoilerpipeProcessingException;
import de.l3s.boilerpipe.document.TextBlock;
import de.l3s.boilerpipe.document.TextDocument;

/**
 * Sets content in blocks which contain irrelevant data to false.
 * 
 */
public class RemoveIrrelevantDataInContent {

  public static final RemoveIrrelevantDataInContent INSTANCE = new RemoveIrrelevantDataInContent();

  public static RemoveIrrelevantDataInContent getInstance() {
    return INSTANCE;
  }

  /**
   * Returns true when at least one heading matched; clearing the blocks under a heading does not
   * set changes on its own. Non-content blocks are skipped entirely, so they neither close a
   * section nor get changed.
   */
  public boolean process(TextDocument doc) throws BoilerpipeProcessingException {
    boolean changes = false;
    boolean irrelevantFound = false;
    for (TextBlock tb : doc.getTextBlocks()) {
      if (tb.isContent()) {
        // Trimming matters for the exact equals tests on "Services" and "Service"; the contains
        // tests would match with or without it.
        String text = tb.getText().trim();
        // an irrelevant heading starts a section that is removed up to the next heading
        if ((toCamelCase(text).contains("Review") || toCamelCase(text).contains("Related")
            || toCamelCase(text).contains("Feedback") || toCamelCase(text).contains("Similar")
            || toCamelCase(text).contains("Recommend") || toCamelCase(text).contains("Rating")
            || toCamelCase(text).contains("Offer") || ((toCamelCase(text).contains("This")
                || toCamelCase(text).contains("Same") || toCamelCase(text).contains("Other"))
                && toCamelCase(text).contains("Category"))
            || ((toCamelCase(text).contains("Last") || toCamelCase(text).contains("Recent") || toCamelCase(text).contains("Also"))
                && (toCamelCase(text).contains("View") || toCamelCase(text).contains("Watch")
                    || toCamelCase(text).contains("Search")))
            || ((toCamelCase(text).contains("View") || toCamelCase(text).contains("Recent"))
                && toCamelCase(text).contains("History"))
            || ((toCamelCase(text).contains("May") || toCamelCase(text).contains("More") || toCamelCase(text).contains("Might") || toCamelCase(text).contains("Why"))
                && (toCamelCase(text).contains("Like") || toCamelCase(text).contains("Purchase") || toCamelCase(text).contains("Suggest") || toCamelCase(text).contains("Love") || toCamelCase(text).contains("Enjoy") || toCamelCase(text).contains("Interest")))
            || text.contains("EMI") || toCamelCase(text).contains("Support")
            || toCamelCase(text).equals("Services") || toCamelCase(text).equals("Service")
            || ((toCamelCase(text).contains("Customer") || toCamelCase(text).contains("Consumer"))
                && toCamelCase(text).contains("Who") && toCamelCase(text).contains("This")
                && toCamelCase(text).contains("Also"))
            || toCamelCase(text).contains("Accessories") || toCamelCase(text).contains("Manual")
            || toCamelCase(text).contains("Download") || toCamelCase(text).contains("Award")
            || (toCamelCase(text).contains("Contact") && toCamelCase(text).contains("Us"))
            || (toCamelCase(text).contains("Request") && toCamelCase(text).contains("Demo"))
            || toCamelCase(text).contains("Faq") || toCamelCase(text).contains("Emi")
            || (toCamelCase(text).contains("Question") && toCamelCase(text).contains("Answer"))
            || (toCamelCase(text).contains("Frequent") && toCamelCase(text).contains("Ask")
                && toCamelCase(text).contains("Question"))
            || shareCheck(text) || (toCamelCase(text).contains("Seller") && toCamelCase(text).contains("Detail"))
            || (toCamelCase(text).contains("Sell") && toCamelCase(text).contains("Best"))
            || ((toCamelCase(text).contains("More") || toCamelCase(text).contains("Most"))
                && toCamelCase(text).contains("Popular"))
            || (toCamelCase(text).contains("Sold") && toCamelCase(text).contains("By"))
            || toCamelCase(text).contains("Help")
            || (toCamelCase(text).contains("Sign") && toCamelCase(text).contains("Newsletter"))
            || ((toCamelCase(text).contains("Expert")
                && (toCamelCase(text).contains("Speak") || toCamelCase(text).contains("Contact")
                    || toCamelCase(text).contains("Talk") || toCamelCase(text).contains("Call")
                    || toCamelCase(text).contains("Advise"))))
            || toCamelCase(text).contains("Compare") || (toCamelCase(text).contains("Comparison")
                && (toCamelCase(text).contains("Product") || toCamelCase(text).contains("Item"))))
            && (tb.getLastStartTag().equals("H1") || tb.getLastStartTag().equals("H2") || tb.getLastStartTag().equals("H3")
              || tb.getLastStartTag().equals("H4"))) {
          // A matching heading leaves irrelevantFound true even when a section is already open, so
          // back-to-back irrelevant headings join into one cleared run.
          irrelevantFound = true;
          tb.setIsContent(false);
          changes = true;

        } else {
          if (irrelevantFound) {
            if (tb.getLastStartTag().equals("H1") || tb.getLastStartTag().equals("H2")
                || tb.getLastStartTag().equals("H3") || tb.getLastStartTag().equals("H4")) {
              // A non-matching heading closes the section and keeps its own flag. For example, the
              // blocks H2 "Customer Reviews", P, P, H2 "Specifications" leave only the last one as
              // content.
              irrelevantFound = false;
            } else {
              tb.setIsContent(false);
            }
          }
        }
      }
    }

    return changes;
  }

  /**
   * Capitalises the first character of each space-separated word and lowercases the rest, so
   * "CUSTOMER reviews" becomes "Customer Reviews". Keywords therefore match mainly where a word
   * starts: "Preview" stays "Preview" and does not contain "Review". A space is added after each
   * word until the builder reaches the input length. This keeps runs of spaces but adds no space
   * at the end. Null yields null, and "" yields "".
   */
  public static String toCamelCase(String init) {
    if (init == null)
      return null;

    final StringBuilder ret = new StringBuilder(init.length());

    for (final String word : init.split(" ")) {
      if (!word.isEmpty()) {
        ret.append(word.substring(0, 1).toUpperCase());
        ret.append(word.substring(1).toLowerCase());
      }
      if (!(ret.length() == init.length()))
        ret.append(" ");
    }

    return ret.toString();
  }

  /**
   * Counts which of four word groups appear: Share or Send, Product, Friend, This. The text
   * matches with three or more groups, or with exactly two when Share or Send is one of them. So
   * "Share This" is true, while "This Product" is false.
   */
  public boolean shareCheck(String text) {
    int result = 0;

    if (toCamelCase(text).contains("Share") || toCamelCase(text).contains("Send"))
      result++;
    if (toCamelCase(text).contains("Product"))
      result++;
    if (toCamelCase(text).contains("Friend"))
      result++;
    if (toCamelCase(text).contains("This"))
      result++;

    if (result > 2)
      return true;
    if (result == 2 && (toCamelCase(text).contains("Share") || toCamelCase(text).contains("Send")))
      return true;

    return false;
  }
}
