package com.lornenia.nectar.boilerpipe.filters;

import de.l3s.boilerpipe.BoilerpipeProcessingException;
import de.l3s.boilerpipe.document.TextBlock;
import de.l3s.boilerpipe.document.TextDocument;

/**
 * Sets content to false in blocks whose words are all link text, such as a
 * breadcrumb trail or a lone "Back to top" link.
 */
public class RemoveNavigationItemsInContent {

  public static final RemoveNavigationItemsInContent INSTANCE = new RemoveNavigationItemsInContent();

  public static RemoveNavigationItemsInContent getInstance() {
    return INSTANCE;
  }

  public boolean process(TextDocument doc) throws BoilerpipeProcessingException {
    boolean changes = false;
    for (TextBlock tb : doc.getTextBlocks()) {
      if (tb.isContent() && tb.getLinkDensity() == 1)
        changes |= tb.setIsContent(false);
    }
    return changes;
  }
}
