package com.lornenia.nectar.example;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import com.lornenia.nectar.utils.extractor.BoilerpipeExtractor;
import com.lornenia.nectar.utils.extractor.ProductExtractor;

/**
 * Example: prints the product text of an HTML file or an http(s) URL, and
 * beside it the article text (file) or the NumWordsRules text (URL).
 */
public class PrintProductText {

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: PrintProductText <html file | http(s) url>");
            // Exit code 2 means wrong usage.
            System.exit(2);
        }
        String source = args[0];
        // Only http(s) prefixes count as URLs; anything else is read as a file path.
        if (source.startsWith("http://") || source.startsWith("https://")) {
            System.out.println("== ProductExtractor\n" + ProductExtractor.INSTANCE.getText(new URL(source)));
            // The NumRule variant takes the URL as a string and fetches the page itself.
            System.out.println("== BoilerpipeExtractor.getTextbyNumRule\n" + BoilerpipeExtractor.getTextbyNumRule(source));
        } else {
            String html = Files.readString(Path.of(source));
            System.out.println("== ProductExtractor\n" + ProductExtractor.INSTANCE.getText(html));
            System.out.println("== BoilerpipeExtractor.getContentText\n" + BoilerpipeExtractor.getContentText(html));
        }
    }
}
