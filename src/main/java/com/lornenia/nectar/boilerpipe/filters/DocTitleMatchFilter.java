package com.lornenia.nectar.boilerpipe.filters;

import java.util.HashSet;
import java.util.Set;

import de.l3s.boilerpipe.BoilerpipeProcessingException;
import de.l3s.boilerpipe.document.TextBlock;
import de.l3s.boilerpipe.document.TextDocument;

/**
 * Labels DocTitleMatch the first block whose text equals the page title or one
 * of its "|"-separated parts, ignoring case and surrounding spaces.
 * Returns whether such a block was found.
 */
public class DocTitleMatchFilter {

  private final String title;

  public DocTitleMatchFilter(String title) {
    this.title = title;
  }

  public boolean process(TextDocument doc) throws BoilerpipeProcessingException {
    if (title == null)
      return false;
    Set<String> titles = new HashSet<String>();
    titles.add(title.toLowerCase().trim());
    for (String part : title.split("\\|"))
      titles.add(part.toLowerCase().trim());

    for (TextBlock tb : doc.getTextBlocks()) {
      if (titles.contains(tb.getText().toLowerCase().trim())) {
        tb.addLabel("DocTitleMatch");
        return true;
      }
    }
    return false;
  }
}
