package com.lornenia.nectar.boilerpipe.filters;

import de.l3s.boilerpipe.BoilerpipeProcessingException;
import de.l3s.boilerpipe.document.TextBlock;
import de.l3s.boilerpipe.document.TextDocument;

/**
 * If DocTitleMatchFilter finds a block matching the page title, stop there.
 * Otherwise, find the first heading (html tag = H1, H2, H3, or H4) whose text
 * (or longest "|"-separated part) is contained in the page title and label it
 * FirstHeadingInTitle.
 * Otherwise, find the first heading and label it FirstNonDocHeadingInTitle.
 * Otherwise, label the first block NoTitleMatchFound.
 * Returns false only if the document has no blocks.
 */
public class ProductTitleMatchFilter {

  public static final ProductTitleMatchFilter INSTANCE = new ProductTitleMatchFilter();

  public static ProductTitleMatchFilter getInstance() {
    return INSTANCE;
  }

  public boolean process(TextDocument doc) throws BoilerpipeProcessingException {
    // A true result from the title-match filter ends processing here, so none of the heading
    // labels below are added.
    boolean check = new DocTitleMatchFilter(doc.getTitle()).process(doc);
    if (check)
      return check;
    // no block matched the title, label the first heading contained in the title
    for (TextBlock tb : doc.getTextBlocks()) {
      // The null title check guards only this loop. The two fallback passes below still run on a
      // document without a title.
      if (doc.getTitle() != null && (tb.getLastStartTag().equals("H1") || tb.getLastStartTag().equals("H2")
          || tb.getLastStartTag().equals("H3") || tb.getLastStartTag().equals("H4"))) {

        // Headings split on a literal "|", which the regex needs escaped. A heading with no
        // separator gives null, so its whole lower-cased, trimmed text must be contained in the
        // title instead.
        if (getLongestPart(tb.getText().toLowerCase().trim(), "\\|") != null) {

          if (doc.getTitle().toLowerCase().trim().contains(getLongestPart(tb.getText().toLowerCase().trim(), "\\|"))) {
            tb.addLabel("FirstHeadingInTitle");
            return true;
          }
        } else {
          if (doc.getTitle().toLowerCase().trim().contains(tb.getText().toLowerCase().trim())) {
            tb.addLabel("FirstHeadingInTitle");
            return true;
          }
        }
      }
    }
    // No header in title, the first heading is labelled
    for (TextBlock tb : doc.getTextBlocks()) {
      if (tb.getLastStartTag().equals("H1") || tb.getLastStartTag().equals("H2") || tb.getLastStartTag().equals("H3")
          || tb.getLastStartTag().equals("H4")) {
        tb.addLabel("FirstNonDocHeadingInTitle");
        return true;
      }
    }
    // there are no h1, h2, h3, or h4 tags to be found, so let's label the first
    // block as the title of the page.
    if (doc.getTextBlocks().size() > 0) {
      doc.getTextBlocks().get(0).addLabel("NoTitleMatchFound");
      return true;
    }
    return false;
  }

  /**
   * Returns null when the text has no separator or every part mentions ".com". Otherwise it
   * returns the chosen part, trimmed. Example: "shop.com | blue kettle 1.7l" skips "shop.com " and
   * returns "blue kettle 1.7l". A trailing separator alone, as in "kettle|", returns null, because
   * split drops trailing empty parts.
   */
  private String getLongestPart(String title, String pattern) {

    String parts[] = title.split(pattern);
    if (parts.length == 1)
      return null;

    int longestNumWords = 0;
    String longestPart = "";

    for (int i = 0; i < parts.length; i++) {
      String p = parts[i];
      if (!p.contains(".com")) {
        int numWords = p.split("[\b]+").length;
        // A part replaces the current pick if it has more words or more characters. A later,
        // longer part can therefore displace one that has more words.
        if (numWords > longestNumWords || p.length() > longestPart.length()) {
          longestNumWords = numWords;
          longestPart = p;
        }
      }
    }
    if (longestPart.length() == 0)
      return null;
    return longestPart.trim();
  };
}
