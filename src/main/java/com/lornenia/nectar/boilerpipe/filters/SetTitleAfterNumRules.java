/*
 * Turns the content flags left by boilerpipe's NumWordsRulesClassifier into markers. The first
 * content block gets NumRulesTitle and the last gets NumRulesEnd, while every non-content block
 * gets NotNumRulesContent. A lone content block gets both markers.
 */
package com.lornenia.nectar.boilerpipe.filters;

import de.l3s.boilerpipe.BoilerpipeProcessingException;
import de.l3s.boilerpipe.document.TextBlock;
import de.l3s.boilerpipe.document.TextDocument;
import de.l3s.boilerpipe.filters.english.NumWordsRulesClassifier;

/**
 * Runs NumWordsRulesClassifier, then labels the first content block
 * NumRulesTitle, the last content block NumRulesEnd and every non-content
 * block NotNumRulesContent.
 *
 */
public class SetTitleAfterNumRules {

  boolean titleSet = false;
  TextBlock lastTb;

  public static final SetTitleAfterNumRules INSTANCE = new SetTitleAfterNumRules();

  public static SetTitleAfterNumRules getInstance() {
    return INSTANCE;
  }

  public boolean process(TextDocument doc) throws BoilerpipeProcessingException {
    boolean changes = NumWordsRulesClassifier.getInstance().process(doc);
    // These instance fields live on the shared INSTANCE, so they are reset here to keep state from
    // carrying over between documents.
    titleSet = false;
    lastTb = null;

    for (TextBlock tb : doc.getTextBlocks()) {
      if(tb.isContent() && !titleSet) {
        tb.addLabel("NumRulesTitle");
        titleSet = true;
      }

      if (tb.isContent())
        lastTb = tb;
      if (!tb.isContent())
        tb.addLabel("NotNumRulesContent");
    }

    for (TextBlock tb : doc.getTextBlocks()) {
      // With no content block, lastTb stays null, no NumRulesEnd is added, and the classifier's
      // own result is returned.
      if (tb.equals(lastTb)) {
        tb.addLabel("NumRulesEnd");
        changes = true;
        break;
      }
    }

    return changes;
  }

}
