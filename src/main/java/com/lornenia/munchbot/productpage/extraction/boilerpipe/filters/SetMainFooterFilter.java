/*
 * Places the end-of-text marker that SetContentFilter stops at. It takes the first label source
 * present: FooterFound blocks, then ReviewHeaderFound, then NumRulesEnd. A first pass records
 * which labels exist and counts footer blocks; a second pass labels one block and returns. It
 * returns true even when no label is placed.
 */
package com.lornenia.munchbot.productpage.extraction.boilerpipe.filters;

import de.l3s.boilerpipe.BoilerpipeProcessingException;
import de.l3s.boilerpipe.document.TextBlock;
import de.l3s.boilerpipe.document.TextDocument;

public class SetMainFooterFilter {

  public static final SetMainFooterFilter INSTANCE = new SetMainFooterFilter();

  public static SetMainFooterFilter getInstance() {
    return INSTANCE;
  }

    /*
    * 1. Set main footer section
    * 2. If review header found, mark
    * 3. Else mark after NumRules
    */

  public boolean process(TextDocument doc)
      throws BoilerpipeProcessingException {
    boolean footerFound = false;
    boolean reviewEndFound = false;
    boolean numRulesEndFound = false;

    int numFooters = 0;
    boolean prevBlockFooter = false;

    for(TextBlock tb: doc.getTextBlocks()) {
      // numFooters ends up as the number of blocks labelled FooterFound.
      if(tb.hasLabel("FooterFound")){
        footerFound = true;
        prevBlockFooter = true;
        numFooters++;
        if(!prevBlockFooter) numFooters++;
      }
      if(tb.hasLabel("ReviewHeaderFound")){
        reviewEndFound = true;
      }
      if(tb.hasLabel("NumRulesEnd")) {
        numRulesEndFound = true;
      }
    }

    int numFootersPassed = 0;
    for(TextBlock tb: doc.getTextBlocks()) {
      if(footerFound){
        if(tb.hasLabel("FooterFound")){
          // With several footers the last one marks the end and the earlier ones are dropped from
          // content; e.g. with three, the first two are cleared and the third is labelled.
          if(numFooters>1){
            if(numFooters == numFootersPassed+1){
              tb.addLabel("de.l3s.boilerpipe/INDICATES_END_OF_TEXT");
              return true;
            }else{
              tb.setIsContent(false);
              numFootersPassed++;
            }
          }else{
            tb.addLabel("de.l3s.boilerpipe/INDICATES_END_OF_TEXT");
            return true;
          }
        }
      }else if(reviewEndFound){
        if(tb.hasLabel("ReviewHeaderFound")){
          tb.addLabel("de.l3s.boilerpipe/INDICATES_END_OF_TEXT");
          return true;
        }
      }else if(numRulesEndFound){
        if(tb.hasLabel("NumRulesEnd")){
          tb.addLabel("de.l3s.boilerpipe/INDICATES_END_OF_TEXT");
          return true;
        }
      }
    }
    return true;
  }
}
