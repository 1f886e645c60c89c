/*
 * Extracts the main readable text from web pages with boilerpipe's stock extractors. getText lets
 * ArticleExtractor fetch a URL itself, and getContentText runs the same extractor on HTML the
 * caller already holds. getTextbyNumRule fetches the page through WebScraper, parses it into a
 * TextDocument and applies NumWordsRulesExtractor; the array and list variants split that text
 * into lines. Malformed URLs and boilerpipe errors are logged and yield an empty string, while the
 * IO and SAX errors of the num-rule path reach the caller.
 */
package com.lornenia.nectar.utils.extractor;

import com.lornenia.holmes.utils.WebScraper;
import com.gargoylesoftware.htmlunit.FailingHttpStatusCodeException;

import de.l3s.boilerpipe.BoilerpipeProcessingException;
import de.l3s.boilerpipe.document.TextDocument;
import de.l3s.boilerpipe.extractors.ArticleExtractor;
import de.l3s.boilerpipe.extractors.NumWordsRulesExtractor;
import de.l3s.boilerpipe.sax.BoilerpipeSAXInput;
import de.l3s.boilerpipe.sax.HTMLDocument;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

public class BoilerpipeExtractor {
    private static final Logger LOGGER = LoggerFactory.getLogger(BoilerpipeExtractor.class);

    public static String getText(String webUrl) {
        try {
            URL url = new URL(webUrl);
            return ArticleExtractor.INSTANCE.getText(url);
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        } catch (BoilerpipeProcessingException e) {
            LOGGER.error(e.getMessage(), e);
        }
        // Reached only after one of the caught exceptions, so callers cannot tell a failure from a
        // page with no text.
        return "";
    }
    
    /**
     * Does no network access; the string is parsed as HTML.
     */
    public static String getContentText(String html){
    	try {
        	return ArticleExtractor.INSTANCE.getText(html);
        } 
        catch (BoilerpipeProcessingException e) {
            LOGGER.error(e.getMessage(), e);
            return "";
        }
    }
    
    public static String getTextbyNumRule(String url)
            throws FailingHttpStatusCodeException, IOException, SAXException {
        try {
            WebScraper scraper = new WebScraper();
            String rawHtmlString = scraper.getPageAsMaxHeightXML(url);
            // Encoding and decoding both use the platform default charset, so the bytes round-trip
            // to the same characters.
            HTMLDocument htmlDoc = new HTMLDocument(rawHtmlString.getBytes(), Charset.defaultCharset());
            TextDocument doc = new BoilerpipeSAXInput(htmlDoc.toInputSource()).getTextDocument();
            return NumWordsRulesExtractor.INSTANCE.getText(doc);
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        } catch (BoilerpipeProcessingException e) {
            LOGGER.error(e.getMessage(), e);
        }
        return "";
    }

    public static String[] getTextArraybyNumRule(String url)
            throws FailingHttpStatusCodeException, IOException, SAXException {
        String result = getTextbyNumRule(url);
        // Handles both LF and CRLF line endings; an empty result gives a one-element array holding
        // "".
        return result.split("\\r?\\n");
    }

    public static List<String> getTextListbyNumRule(String url)
            throws FailingHttpStatusCodeException, IOException, SAXException {
        String result = getTextbyNumRule(url);
        String[] lines = result.split("\\r?\\n");
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and could not
        // be added to or shortened.
        return new ArrayList<String>(Arrays.asList(lines));
    }
}
