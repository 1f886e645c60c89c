/*
 * Stand-in (stubs/, see README): replaces the served jar's BoilerpipeSAXInput so
 * that every page that boilerpipe parses (ExtractorBase.getText and nectar's
 * BoilerpipeExtractor) goes through LastStartTagContentHandler.
 */
package de.l3s.boilerpipe.sax;

import de.l3s.boilerpipe.BoilerpipeInput;
import de.l3s.boilerpipe.BoilerpipeProcessingException;
import de.l3s.boilerpipe.document.TextDocument;

import java.io.IOException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class BoilerpipeSAXInput implements BoilerpipeInput {

  private final InputSource is;

  public BoilerpipeSAXInput(InputSource is) throws SAXException {
    this.is = is;
  }

  public TextDocument getTextDocument() throws BoilerpipeProcessingException {
    BoilerpipeHTMLParser parser = new BoilerpipeHTMLParser(new LastStartTagContentHandler());
    try {
      parser.parse(is);
    } catch (IOException | SAXException e) {
      throw new BoilerpipeProcessingException(e);
    }
    return parser.toTextDocument();
  }
}
