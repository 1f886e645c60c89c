/*
 * Rebuilds the content flags from the title and end markers. Blocks before the last TITLE-labelled
 * block become non-content, that block and the ones after it become content, and blocks after the
 * INDICATES_END_OF_TEXT block are cleared again. Without a TITLE label every block ends up
 * non-content.
 */
package com.lornenia.munchbot.productpage.extraction.boilerpipe.filters;

import de.l3s.boilerpipe.BoilerpipeProcessingException;
import de.l3s.boilerpipe.document.TextBlock;
import de.l3s.boilerpipe.document.TextDocument;

public class SetContentFilter {

  public static final SetContentFilter INSTANCE = new SetContentFilter();

  public static SetContentFilter getInstance() {
    return INSTANCE;
  }

  public boolean process(TextDocument doc) throws BoilerpipeProcessingException {
    int title = -1;
    int end = -1;
    boolean changes = false;

    TextBlock lastTBHeader = null;
    for(TextBlock tb: doc.getTextBlocks()) {
      if(tb.hasLabel("de.l3s.boilerpipe/TITLE")) lastTBHeader = tb;
    }

    for(TextBlock tb: doc.getTextBlocks()){
      if( title == -1 || end == 0){
        tb.setIsContent(false);
      }
      if( end == -1 && tb.equals(lastTBHeader) && title != 0){
        title = 0;
        // the title block itself is content
        changes |= tb.setIsContent(true);
      }
      if(end != 0 && title == 0){
        // The end block keeps whatever flag it had; only blocks after it are cleared.
        if ( tb.hasLabel("de.l3s.boilerpipe/INDICATES_END_OF_TEXT") )
          end =0;
        else
          changes |= tb.setIsContent(true);
      }
    }

    return changes;
  }
}
