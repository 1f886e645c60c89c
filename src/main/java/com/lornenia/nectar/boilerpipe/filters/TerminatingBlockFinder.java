package com.lornenia.nectar.boilerpipe.filters;

import de.l3s.boilerpipe.BoilerpipeProcessingException;
import de.l3s.boilerpipe.document.TextBlock;
import de.l3s.boilerpipe.document.TextDocument;

/**
 * Looks at the blocks after the TITLE block for the places where the product
 * text ends: a heading (H1 to H4) about reviews is labelled ReviewHeaderFound,
 * a footer block (copyright or all rights reserved) is labelled FooterFound.
 */
public class TerminatingBlockFinder {

  public static final TerminatingBlockFinder INSTANCE = new TerminatingBlockFinder();

  public static TerminatingBlockFinder getInstance() {
    return INSTANCE;
  }

  public boolean process(TextDocument doc) throws BoilerpipeProcessingException {
    boolean changes = false;
    boolean titleFound = false;

    for (TextBlock tb : doc.getTextBlocks()) {
      if (!titleFound) {
        titleFound = tb.hasLabel("de.l3s.boilerpipe/TITLE");
        continue;
      }
      String text = tb.getText().toLowerCase();
      if (text.contains("review") && (tb.getLastStartTag().equals("H1") || tb.getLastStartTag().equals("H2")
          || tb.getLastStartTag().equals("H3") || tb.getLastStartTag().equals("H4"))) {
        tb.addLabel("ReviewHeaderFound");
        changes = true;
      }
      if (text.contains("©") || text.contains("copyright") || text.contains("all rights reserved")) {
        tb.addLabel("FooterFound");
        changes = true;
      }
    }
    return changes;
  }
}
