/*
 * Removes share-this-product sections from the extracted content. An h1-h4 content heading whose
 * text reads like a share or send-to-friend prompt is marked non-content. Each following content
 * block is cleared too, until the next h1-h4 heading ends the run. Blocks already outside the
 * content are skipped and neither start nor end a run.
 */
package com.lornenia.munchbot.productpage.extraction.boilerpipe.filters;

import de.l3s.boilerpipe.BoilerpipeProcessingException;
import de.l3s.boilerpipe.document.TextBlock;
import de.l3s.boilerpipe.document.TextDocument;

public class RemoveIrrelevantDataInContent{

  public static final RemoveIrrelevantDataInContent INSTANCE = new RemoveIrrelevantDataInContent();

  public static RemoveIrrelevantDataInContent getInstance() {
    return INSTANCE;
  }

  public boolean process(TextDocument doc)
      throws BoilerpipeProcessingException {
    boolean changes = false;
    boolean irrelevantFound = false;
    for (TextBlock tb : doc.getTextBlocks()) {
      if (!tb.isContent()) continue;
      String text = tb.getText().trim();

      // Only the heading itself sets changes; blocks cleared after it do not, so the return value
      // reflects headings only.
      if (shareCheck(text) && (tb.getLastStartTag().equals("H1")  || tb.getLastStartTag().equals("H2") || tb
          .getLastStartTag().equals("H3") || tb.getLastStartTag().equals("H4"))) {
        tb.setIsContent(false);
        irrelevantFound = true;
        changes = true;
      } else{
        if(irrelevantFound){
          // A heading that failed shareCheck closes the run and stays content.
          if(tb.getLastStartTag().equals("H1")  || tb.getLastStartTag().equals("H2") || tb.getLastStartTag().equals("H3") || tb.getLastStartTag().equals("H4")){
            irrelevantFound = false;
          }else{
            tb.setIsContent(false);
          }
        }
      }
    }
    return changes;
  }

  /**
   * Upper-cases the first letter and lower-cases the rest of each space-separated word, e.g. "SEND
   * to FRIEND" becomes "Send To Friend". Keywords then match whatever the input casing, but only
   * at a word start: "sharethis" yields "Sharethis", which has no "This".
   */
  public static String toCamelCase(String init) {
    if (init == null) return null;
    final StringBuilder ret = new StringBuilder(init.length());

    for (final String word : init.split(" ")) {
      if (!word.isEmpty()) {
        ret.append(word.substring(0, 1).toUpperCase());
        ret.append(word.substring(1).toLowerCase());
      }
      if (!(ret.length() == init.length()))
        ret.append(" ");
    }
    return ret.toString();
  }



  /**
   * Counts four keyword groups and accepts three or more, or exactly two when one is Share or
   * Send; e.g. "send to a friend" scores two with Send and passes, while "this product" scores two
   * without it and fails.
   */
  public boolean shareCheck(String text){
    int result = 0;
    if(toCamelCase(text).contains("Share") || toCamelCase(text).contains("Send")){
      result++;
    }
    if(toCamelCase(text).contains("Product")){
      result++;
    }
    if(toCamelCase(text).contains("Friend")){
      result++;
    }
    if(toCamelCase(text).contains("This")){
      result++;
    }
    if(result>2){
      return true;
    }
    if(result == 2 && (toCamelCase(text).contains("Share") || toCamelCase(text).contains("Send"))){
      return true;
    }
    return false;
  }
}
