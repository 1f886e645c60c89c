/*
 * Chooses one title block by priority among six candidate labels, written by filters such as
 * ProductTitleMatchFilter and SetTitleAfterNumRules. The first pass records which labels exist.
 * The second pass adds the boilerpipe TITLE label to the first block carrying the highest-ranked
 * one, then stops. SetContentFilter later starts its content range at the last TITLE block.
 */
package com.lornenia.nectar.boilerpipe.filters;

import de.l3s.boilerpipe.BoilerpipeProcessingException;
import de.l3s.boilerpipe.document.TextBlock;
import de.l3s.boilerpipe.document.TextDocument;

/*
 * 
 * Labels the title block using the first available of:
 * 1. the block labelled DocTitleMatch
 * 2. the block labelled FirstHeadingInTitle
 * 3. the block labelled HeaderFound
 * 4. the block labelled FirstNonDocHeadingInTitle
 * 5. the block labelled NumRulesTitle
 * 6. the block labelled NoTitleMatchFound
 */

public class SetMainTitleFilter {

  public static final SetMainTitleFilter INSTANCE = new SetMainTitleFilter();

  public static SetMainTitleFilter getInstance() {
    return INSTANCE;
  }

  public boolean process(TextDocument doc) throws BoilerpipeProcessingException {
    boolean docTitleMatchFound = false, headerFound = false, firstHeadingFound = false, firstHeadingNonDocFound = false, numRulesTitleFound = false, noTitleMatchFound = false;
    
    // The order of these flag checks does not matter; the ranking comes only from the if-else
    // chain below.
    for (TextBlock tb : doc.getTextBlocks()) {
      if (tb.hasLabel("DocTitleMatch")) docTitleMatchFound = true;
      if (tb.hasLabel("FirstHeadingInTitle")) firstHeadingFound = true;
      if (tb.hasLabel("HeaderFound")) headerFound = true;
      if (tb.hasLabel("NumRulesTitle")) numRulesTitleFound = true;
      if (tb.hasLabel("NoTitleMatchFound")) noTitleMatchFound = true;
      if (tb.hasLabel("FirstNonDocHeadingInTitle")) firstHeadingNonDocFound = true;
    }

    // Only the highest-ranked label present is searched. If both FirstHeadingInTitle and
    // NumRulesTitle exist, a block carrying only NumRulesTitle is passed over even when it comes
    // first.
    for (TextBlock tb : doc.getTextBlocks()) {
      if (docTitleMatchFound) {
        if (tb.hasLabel("DocTitleMatch")) {
          tb.addLabel("de.l3s.boilerpipe/TITLE");
          return true;
        }
      }  else if (firstHeadingFound) {
        if (tb.hasLabel("FirstHeadingInTitle")) {
          tb.addLabel("de.l3s.boilerpipe/TITLE");
          return true;
        }
      } else if (headerFound) {
        if (tb.hasLabel("HeaderFound")) {
          tb.addLabel("de.l3s.boilerpipe/TITLE");
          return true;
        }
      } else if (firstHeadingNonDocFound) {
        if (tb.hasLabel("FirstNonDocHeadingInTitle")) {
          tb.addLabel("de.l3s.boilerpipe/TITLE");
          return true;
        }
      } else if (numRulesTitleFound) {
        if (tb.hasLabel("NumRulesTitle")) {
          tb.addLabel("de.l3s.boilerpipe/TITLE");
          return true;
        }
      } else if (noTitleMatchFound) {
        if (tb.hasLabel("NoTitleMatchFound")) {
          tb.addLabel("de.l3s.boilerpipe/TITLE");
          return true;
        }
      }
    }

    // True is returned even when no candidate label exists and no block is marked.
    return true;
  }

}
