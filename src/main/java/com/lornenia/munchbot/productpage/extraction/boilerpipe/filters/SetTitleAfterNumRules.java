/*
 * Runs boilerpipe's NumWordsRulesClassifier to mark content by word counts. It then labels the
 * first content block NumRulesTitle, the last one NumRulesEnd and each non-content block
 * NotNumRulesContent. These serve as fallbacks for SetMainTitleFilter and SetMainFooterFilter.
 */
package com.lornenia.munchbot.productpage.extraction.boilerpipe.filters;

import de.l3s.boilerpipe.BoilerpipeProcessingException;
import de.l3s.boilerpipe.document.TextBlock;
import de.l3s.boilerpipe.document.TextDocument;
import de.l3s.boilerpipe.filters.english.NumWordsRulesClassifier;

public class SetTitleAfterNumRules{

  boolean titleSet = false;
  TextBlock lastTb;

  public static final SetTitleAfterNumRules INSTANCE = new SetTitleAfterNumRules();

  public static SetTitleAfterNumRules getInstance() {
    return INSTANCE;
  }

  public boolean process(TextDocument doc)
      throws BoilerpipeProcessingException {

    // state is per document; the shared instance is reused
    titleSet = false;
    lastTb = null;

    boolean changes = NumWordsRulesClassifier.getInstance().process(doc);
    for(TextBlock tb: doc.getTextBlocks()) {
      if(tb.isContent() && !titleSet) {
        tb.addLabel("NumRulesTitle");
        titleSet = true;
      }
      if(tb.isContent()) {
        lastTb = tb;
      }
      if(!tb.isContent()) {
        tb.addLabel("NotNumRulesContent");
      }
    }

    // A single content block gets both NumRulesTitle and NumRulesEnd; with no content blocks, no
    // end label is set and the classifier's result is returned.
    for(TextBlock tb: doc.getTextBlocks()) {
      if(tb.equals(lastTb)) {
          tb.addLabel("NumRulesEnd");
          changes = true;
          return changes;
      }
    }
    return changes;
  }
}
