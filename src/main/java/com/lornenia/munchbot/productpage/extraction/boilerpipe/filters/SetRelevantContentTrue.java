/*
 * Restores product-detail sections to the content. An h1-h4 or link block whose text names a
 * section such as description, specs, features or warranty is marked content. The blocks after it
 * are marked content until the next h1-h4 or link block. Unlike RemoveIrrelevantDataInContent, it
 * looks at every block, whether or not it is currently content.
 */
package com.lornenia.munchbot.productpage.extraction.boilerpipe.filters;

import de.l3s.boilerpipe.BoilerpipeProcessingException;
import de.l3s.boilerpipe.document.TextBlock;
import de.l3s.boilerpipe.document.TextDocument;

public class SetRelevantContentTrue{

  public static final SetRelevantContentTrue INSTANCE = new SetRelevantContentTrue();

  public static SetRelevantContentTrue getInstance() {
    return INSTANCE;
  }

  public boolean process(TextDocument doc)
      throws BoilerpipeProcessingException {
    boolean changes = false;
    boolean relevantFound = false;
    for (TextBlock tb : doc.getTextBlocks()) {
      String text = tb.getText().trim();

      // Information, Info or About counts only together with Product, General or Item; e.g.
      // "product information" becomes "Product Information" and matches, while "about us" does
      // not. Matching is by substring, so "Features" and "Details" also match.
      if ((toCamelCase(text).contains(
          "Description") || toCamelCase(text).contains(
          "Overview") || toCamelCase(text).contains("Design")
          || toCamelCase(text).contains("Specs") || toCamelCase(text).contains("Specification")
          || toCamelCase(text).contains("Configuration") || toCamelCase(text).contains("Feature")
          || toCamelCase(text).contains("Detail") || toCamelCase(text).contains("Warranty") || (
          (toCamelCase(text).contains("Information") || toCamelCase(text).contains("Info") ||
              toCamelCase(text).contains("About")) && (toCamelCase(text).contains("Product") || toCamelCase(text).contains("General") || toCamelCase(text).contains("Item"))
      )) && (tb.getLastStartTag().equals("H1") || tb.getLastStartTag().equals("H2") || tb
          .getLastStartTag().equals("H3") || tb.getLastStartTag().equals("H4") || tb
          .getLastStartTag().equals("A"))) {
        // Only matching headings set changes; blocks switched on after them do not.
        tb.setIsContent(true);
        relevantFound = true;
        changes = true;
      } else{
        // A heading or link that does not match ends the run and keeps its own flag; a matching
        // one starts a new run instead.
        if(relevantFound){
          if(tb.getLastStartTag().equals("H1")  || tb.getLastStartTag().equals("H2") || tb.getLastStartTag().equals("H3") || tb.getLastStartTag().equals("H4") || tb
              .getLastStartTag().equals("A")){
            relevantFound = false;
          }else{
            tb.setIsContent(true);
          }
        }
      }
    }
    return changes;
  }

  /**
   * Same word capitalising as in RemoveIrrelevantDataInContent; keywords match only at the start
   * of a word.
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
}
