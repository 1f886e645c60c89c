/*
 * Chooses the main title block from the candidate labels left by earlier filters such as
 * ProductTitleMatchFilter and SetTitleAfterNumRules. It tags that block with the boilerpipe TITLE
 * label, which SetContentFilter starts content from. The first pass records which candidate labels
 * appear anywhere. The second pass looks only for the most preferred label found and tags the
 * first block carrying it.
 */
package com.lornenia.munchbot.productpage.extraction.boilerpipe.filters;

import de.l3s.boilerpipe.BoilerpipeProcessingException;
import de.l3s.boilerpipe.document.TextBlock;
import de.l3s.boilerpipe.document.TextDocument;

public class SetMainTitleFilter {

  public static final SetMainTitleFilter INSTANCE = new SetMainTitleFilter();

  public static SetMainTitleFilter getInstance() {
    return INSTANCE;
  }

  /*
      * Set main title, order of preference:
      * 1. DocTitleMatch
      * 2. FirstHeadingInTitle
      * 3. HeaderFound
      * 4. FirstNonDocHeadingInTitle
      * 5. NumRulesTitle
      * 6. NoTitleMatchFound
      */


  public boolean process(TextDocument doc)
      throws BoilerpipeProcessingException {
    boolean docTitleMatchFound = false;
    boolean headerFound = false;
    boolean firstHeadingFound = false;
    boolean firstHeadingNonDocFound = false;
    boolean numRulesTitleFound = false;
    boolean noTitleMatchFound = false;

    // All six flags are gathered before choosing, so a preferred label later in the document
    // outranks a lesser one that appears earlier.
    for(TextBlock tb: doc.getTextBlocks()) {
      if(tb.hasLabel("DocTitleMatch")){
          docTitleMatchFound = true;
      }

      if(tb.hasLabel("FirstHeadingInTitle")){
          firstHeadingFound = true;
      }

      if(tb.hasLabel("HeaderFound")) {
          headerFound = true;
      }

      if(tb.hasLabel("NumRulesTitle")) {
        numRulesTitleFound = true;
      }

      if(tb.hasLabel("NoTitleMatchFound")){
        noTitleMatchFound = true;
      }

      if(tb.hasLabel("FirstNonDocHeadingInTitle")){
        firstHeadingNonDocFound = true;
      }
    }

    for(TextBlock tb: doc.getTextBlocks()) {
      // The flags do not change during this loop, so each iteration tests only the single chosen
      // label; the else chain fixes the preference order.
      if(docTitleMatchFound){
        if(tb.hasLabel("DocTitleMatch")){
          tb.addLabel("de.l3s.boilerpipe/TITLE");
          return true;
        }
      } else if(firstHeadingFound){
        if(tb.hasLabel("FirstHeadingInTitle")){
          tb.addLabel("de.l3s.boilerpipe/TITLE");
          return true;
        }
      } else if(headerFound) {
        if(tb.hasLabel("HeaderFound")) {
          tb.addLabel("de.l3s.boilerpipe/TITLE");
          return true;
        }
      } else if(firstHeadingNonDocFound){
        if(tb.hasLabel("FirstNonDocHeadingInTitle")){
          tb.addLabel("de.l3s.boilerpipe/TITLE");
          return true;
        }
      } else if(numRulesTitleFound) {
        if(tb.hasLabel("NumRulesTitle")) {
          tb.addLabel("de.l3s.boilerpipe/TITLE");
          return true;
        }
      } else if(noTitleMatchFound) {
        if(tb.hasLabel("NoTitleMatchFound")){
          tb.addLabel("de.l3s.boilerpipe/TITLE");
          return true;
        }
      }
    }
    // Reached when none of the six labels exists; no block is tagged, yet the result is still
    // true.
    return true;
  }
}
