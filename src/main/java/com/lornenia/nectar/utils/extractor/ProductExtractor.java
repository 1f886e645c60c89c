/*
 * Defines a boilerpipe extractor whose process method passes one TextDocument through nine filters
 * from the project's filters package in a fixed order. Each filter sees the document as the
 * earlier ones left it. The returned flag is true when at least one filter reported a change.
 */
package com.lornenia.nectar.utils.extractor;

import com.lornenia.nectar.boilerpipe.filters.ProductTitleMatchFilter;
import com.lornenia.nectar.boilerpipe.filters.RemoveIrrelevantDataInContent;
import com.lornenia.nectar.boilerpipe.filters.RemoveNavigationItemsInContent;
import com.lornenia.nectar.boilerpipe.filters.SetContentFilter;
import com.lornenia.nectar.boilerpipe.filters.SetMainFooterFilter;
import com.lornenia.nectar.boilerpipe.filters.SetMainTitleFilter;
import com.lornenia.nectar.boilerpipe.filters.SetRelevantContentTrue;
import com.lornenia.nectar.boilerpipe.filters.SetTitleAfterNumRules;
import com.lornenia.nectar.boilerpipe.filters.TerminatingBlockFinder;

import de.l3s.boilerpipe.BoilerpipeProcessingException;
import de.l3s.boilerpipe.document.TextDocument;
import de.l3s.boilerpipe.extractors.ExtractorBase;

public class ProductExtractor extends ExtractorBase {

	/**
	 * The extractor keeps no fields of its own, so one shared instance serves every caller.
	 */
	public final static ProductExtractor INSTANCE = new ProductExtractor();

	public static ProductExtractor getInstance() {
		return INSTANCE;
	}

	/**
	 * Reordering the chain can change the outcome, since each filter works on the blocks and
	 * labels earlier filters produced.
	 */
	public boolean process(TextDocument doc)
			throws BoilerpipeProcessingException {
		// Non-short-circuit | so that every filter runs in order
		return ProductTitleMatchFilter.getInstance().process(doc)|
				SetTitleAfterNumRules.getInstance().process(doc)|
				SetMainTitleFilter.getInstance().process(doc)|
				TerminatingBlockFinder.getInstance().process(doc)|
				SetMainFooterFilter.getInstance().process(doc)|
				SetContentFilter.getInstance().process(doc)|
				RemoveIrrelevantDataInContent.getInstance().process(doc)|
				SetRelevantContentTrue.getInstance().process(doc)|
				RemoveNavigationItemsInContent.getInstance().process(doc);
	}

}
