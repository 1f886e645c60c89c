/*
 * Picks one block of a boilerpipe TextDocument as the likely product title and labels it. It tries
 * four ways in turn and stops at the first that succeeds. Title tests lower-case and trim both
 * sides, then check whether the document title contains the heading text. getLongestPart first
 * cuts a pipe-separated heading down to its main segment. SetMainTitleFilter reads these labels to
 * choose the main title.
 */
package com.lornenia.munchbot.productpage.extraction.boilerpipe.filters;

import com.lornenia.nectar.boilerpipe.filters.DocTitleMatchFilter;

import de.l3s.boilerpipe.BoilerpipeProcessingException;
import de.l3s.boilerpipe.document.TextBlock;
import de.l3s.boilerpipe.document.TextDocument;

public class ProductTitleMatchFilter{

  /**
   * The class has no fields, so this one shared instance can serve any number of documents.
   */
  public static final ProductTitleMatchFilter INSTANCE = new ProductTitleMatchFilter();

  public static ProductTitleMatchFilter getInstance() {
    return INSTANCE;
  }

  public ProductTitleMatchFilter() {
  }

  /*
    * Labels tried in order:
    * 1. Block matching the document title          DocTitleMatch
    * 2. h1-h4 heading contained in the title        FirstHeadingInTitle
    * 3. First h1-h4 heading                         FirstNonDocHeadingInTitle
    * 4. No match with title, first block            NoTitleMatchFound
    *
    */

  public boolean process(TextDocument doc)
      throws BoilerpipeProcessingException {

    //1. Block matching the document title
    boolean check = new DocTitleMatchFilter(doc.getTitle()).process(doc);
    // A true result from DocTitleMatchFilter ends the search, so heading labels are added only
    // when it reports no change.
    if(check) return check;

    //2. Heading contained in the document title
    for (TextBlock tb : doc.getTextBlocks()) {
      if(doc.getTitle() != null && (tb.getLastStartTag().equals("H1") || tb
          .getLastStartTag().equals("H2") || tb.getLastStartTag().equals("H3") || tb
          .getLastStartTag().equals("H4"))) {
        // For a heading with a pipe, only its longest segment is compared, and a miss skips the
        // whole-text test below; e.g. heading "Acme Kettle | shop.com" is compared as "acme
        // kettle".
        if(getLongestPart(tb.getText().toLowerCase().trim(), "\\|") != null){
          if (doc.getTitle().toLowerCase().trim().contains(getLongestPart(tb.getText().toLowerCase().trim(), "\\|"))){
            tb.addLabel("FirstHeadingInTitle");
            return true;
          }
          continue;
        }
        if (doc.getTitle().toLowerCase().trim().contains(tb.getText().toLowerCase().trim())) {
          tb.addLabel("FirstHeadingInTitle");
          return true;
        }
      }
    }

    //3. First heading, not matching the document title
    for (TextBlock tb : doc.getTextBlocks()) {
      // Takes the first h1-h4 block without looking at the title, so a null title still gets a
      // heading label here.
      if(tb.getLastStartTag().equals("H1") || tb.getLastStartTag().equals("H2") || tb
          .getLastStartTag().equals("H3") || tb.getLastStartTag().equals("H4")) {
        tb.addLabel("FirstNonDocHeadingInTitle");
        return true;
      }
    }

    //4. No match with title
    if(doc.getTextBlocks().size()>0) {
      doc.getTextBlocks().get(0).addLabel("NoTitleMatchFound");
      return true;
    }
    return false;
  }

  /**
   * Returns the trimmed winning segment, or null when the text has no separator (a lone trailing
   * pipe also leaves one part) or every segment is skipped; e.g. "acme kettle 2l | shop.com"
   * splits in two, ".com" drops the second, giving "acme kettle 2l".
   */
  private String getLongestPart(String title, String pattern) {
    String[] parts = title.split(pattern);

    if(parts.length == 1) return null;

    String p;
    int longestNumWords = 0;
    String longestPart = "";
    for(int i=0; i<parts.length; i++) {
      p = parts[i];
      if(p.contains(".com")) continue;

      int numWords = p.split("[\b]+").length;
      // A segment replaces the current best if it has more words or more characters, so a later
      // segment with more but shorter words still wins.
      if(numWords>longestNumWords || p.length()>longestPart.length()) {
        longestNumWords = numWords;
        longestPart = p;
      }
    }

    if(longestPart.length()==0) return null;
    return longestPart.trim();
  }
}
