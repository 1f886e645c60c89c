/*
 * Picks one end-of-text block by priority. The first pass records which of FooterFound,
 * ReviewHeaderFound and NumRulesEnd occur anywhere. The second pass adds INDICATES_END_OF_TEXT to
 * the first block carrying the highest-ranked label present, and SetContentFilter reads that label
 * to close the content range.
 */
package com.lornenia.nectar.boilerpipe.filters;

import de.l3s.boilerpipe.BoilerpipeProcessingException;
import de.l3s.boilerpipe.document.TextBlock;
import de.l3s.boilerpipe.document.TextDocument;

/*
 * Labels the end of the text using the first available of:
 * 1. the block labelled FooterFound,
 * 2. the block labelled ReviewHeaderFound,
 * 3. the block labelled NumRulesEnd.
 */

public class SetMainFooterFilter {

  public static final SetMainFooterFilter INSTANCE = new SetMainFooterFilter();

  public static SetMainFooterFilter getInstance() {
    return INSTANCE;
  }

  public boolean process(TextDocument doc) throws BoilerpipeProcessingException {
    boolean footerFound = false, reviewEndFound = false, numRulesEndFound = false;
    
    for (TextBlock tb : doc.getTextBlocks()) {
      if (tb.hasLabel("FooterFound")) footerFound = true;
      if (tb.hasLabel("ReviewHeaderFound")) reviewEndFound = true;
      if (tb.hasLabel("NumRulesEnd")) numRulesEndFound = true;
    }
    
    for (TextBlock tb : doc.getTextBlocks()) {
      // A lower label is only searched when no block carries a higher one, so FooterFound on block
      // 10 wins over ReviewHeaderFound on block 3.
      if (footerFound) {
        if (tb.hasLabel("FooterFound")) {
          tb.addLabel("de.l3s.boilerpipe/INDICATES_END_OF_TEXT");
          return true;
        }
      }  else if (reviewEndFound) {
        if (tb.hasLabel("ReviewHeaderFound")) {
          tb.addLabel("de.l3s.boilerpipe/INDICATES_END_OF_TEXT");
          return true;
        }
      } else if (numRulesEndFound) {
        if (tb.hasLabel("NumRulesEnd")) {
          tb.addLabel("de.l3s.boilerpipe/INDICATES_END_OF_TEXT");
          return true;
        }
      }
    }
   
    // True is returned even when none of the three labels exists and nothing was added.
    return true;
  }

}
