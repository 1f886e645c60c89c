/*
 * Stand-in (stubs/, see README): the part of the filters' own boilerpipe that
 * gives each TextBlock its last start tag. It extends the served jar's content
 * handler and records, for each block, the upper-case name of the last element
 * start tag seen before the block's first text in the body.
 */
package de.l3s.boilerpipe.sax;

import de.l3s.boilerpipe.document.TextBlock;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LastStartTagContentHandler extends BoilerpipeHTMLContentHandler {

  private String lastStartTag;
  private String blockStartTag;

  @Override
  public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
    lastStartTag = qName.toUpperCase();
    super.startElement(uri, localName, qName, atts);
  }

  @Override
  public void characters(char[] ch, int start, int length) throws SAXException {
    // the jar's handler may flush the previous block first: record after it
    super.characters(ch, start, length);
    if (blockStartTag == null && inBody > 0 && inIgnorableElement == 0
        && !new String(ch, start, length).trim().isEmpty()) {
      blockStartTag = lastStartTag;
    }
  }

  @Override
  public void flushBlock() {
    super.flushBlock();
    blockStartTag = null;
  }

  @Override
  protected void addTextBlock(TextBlock tb) {
    tb.setLastStartTag(blockStartTag);
    super.addTextBlock(tb);
  }
}
