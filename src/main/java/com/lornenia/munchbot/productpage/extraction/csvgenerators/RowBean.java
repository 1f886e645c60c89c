/*
 * Holds one row of feature values for a text block, plus the same set of values for the block
 * before it and the block after it, plus boolean flags about the block's markup and headings. Code
 * in the same package builds each row through the constructor. The constructor fills in the
 * block's values, both neighbours' values and the first eight flags. The header flags and
 * isContent are left false and can only be set afterwards through their setters. Every other
 * member is a plain getter or setter, so the object has no logic or checks of its own.
 */
package com.lornenia.munchbot.productpage.extraction.csvgenerators;

public class RowBean {
	/**
	 * The first eleven fields describe the block itself. The prev and next groups below repeat the
	 * same eleven kinds of value in the same order. Adding a value to one group therefore means
	 * adding it to the other two groups and to the constructor's parameter list, to keep all three
	 * parallel.
	 */
	String text;
	int numOfWords;
	/**
	 * textDensity and linkDensity are floats stored exactly as passed in. Nothing here derives
	 * them from numOfWords or numOfWordsInAnchorTags, so keeping them consistent with those counts
	 * is left to the caller.
	 */
	float textDensity;
	int numOfWordsInAnchorTags;
	float linkDensity;
	/**
	 * offsetBlocksStart and offsetBlocksEnd are stored as given, and nothing here checks that
	 * start is not greater than end.
	 */
	int offsetBlocksStart;
	int offsetBlocksEnd;
	/**
	 * lastStartTag and lastEndTag are kept as plain strings, so any comparison against tag names
	 * depends on how the caller formatted them.
	 */
	String lastStartTag;
	String lastEndTag;
	/**
	 * Named elementClass rather than class because class is a reserved word in Java. The neighbour
	 * groups use prevClass and nextClass for the same value.
	 */
	String elementClass;
	String id;

	/**
	 * For a block with no neighbour on this side, these fields hold whatever the caller passes,
	 * which may be null for strings and zero for numbers. Nothing in this class substitutes
	 * defaults.
	 */
	String prevText;
	int prevNumOfWords;
	float prevTextDensity;
	int prevNumOfWordsInAnchorTags;
	float prevLinkDensity;
	int prevOffsetBlocksStart;
	int prevOffsetBlocksEnd;
	String prevLastStartTag;
	String prevLastEndTag;
	String prevClass;
	String prevId;

	String nextText;
	int nextNumOfWords;
	float nextTextDensity;
	int nextNumOfWordsInAnchorTags;
	float nextLinkDensity;
	int nextOffsetBlocksStart;
	int nextOffsetBlocksEnd;
	String nextLastStartTag;
	String nextLastEndTag;
	String nextClass;
	String nextId;

	/**
	 * The flags from isTableRow through hasFooterIdClass are set by the constructor. The flags
	 * from hasRelevantHeader on are not, and start as false, the Java default for boolean fields.
	 */
	boolean isTableRow;
	boolean isList;
	boolean isTextHeading;
	boolean hasReviewInIdOrClass;
	boolean hasRecommendInIdOrClass;
	boolean hasSimilarInIdOrClass;
	boolean hasRelateInIdOrClass;
	boolean hasFooterIdClass;
	/**
	 * The header and stringBeneath flags stay false until their setters run. A row read before
	 * that step reports them as false, and there is no separate unknown state.
	 */
	boolean hasRelevantHeader;
	boolean hasIrrelevantHeader;
	boolean hasTerminatingHeader;
	boolean hasNormalHeader;
	boolean stringBeneathRelevantHeader;
	boolean stringBeneathIrrelevantHeader;
	boolean stringBeneathTerminatingHeader;
	boolean stringBeneathNormalHeader;
	/**
	 * isContent is also outside the constructor, so a newly built row is not marked as content
	 * until setIsContent(true) is called.
	 */
	boolean isContent;

	/**
	 * Package-private, so only classes in this package can create rows. Its 41 positional
	 * parameters follow the field declarations: the block's own eleven values, then eleven prev
	 * values, then eleven next values, then eight flags. There are long runs of same-typed String,
	 * int and boolean parameters, so passing two of them in the wrong order still compiles and
	 * silently stores values in the wrong fields.
	 */
	RowBean(String text, int numOfWords, float textDensity, int numOfWordsInAnchorTags, float linkDensity,
			int offsetBlocksStart, int offsetBlocksEnd, String lastStartTag, String lastEndTag, String elementClass,
			String id, String prevText, int prevNumOfWords, float prevTextDensity, int prevNumOfWordsInAnchorTags,
			float prevLinkDensity, int prevOffsetBlocksStart, int prevOffsetBlocksEnd, String prevLastStartTag,
			String prevLastEndTag, String prevClass, String prevId, String nextText, int nextNumOfWords,
			float nextTextDensity, int nextNumOfWordsInAnchorTags, float nextLinkDensity, int nextOffsetBlocksStart,
			int nextOffsetBlocksEnd, String nextLastStartTag, String nextLastEndTag, String nextClass, String nextId,
			boolean isTableRow, boolean isList, boolean isTextHeading, boolean hasReviewInIdOrClass,
			boolean hasRecommendInIdOrClass, boolean hasSimilarInIdOrClass, boolean hasRelateInIdOrClass,
			boolean hasFooterIdClass) {
		// Calls Object's no-argument constructor, which the compiler would insert anyway. It does
		// not touch any field.
		super();
		this.text = text;
		this.numOfWords = numOfWords;
		this.textDensity = textDensity;
		this.numOfWordsInAnchorTags = numOfWordsInAnchorTags;
		this.linkDensity = linkDensity;
		this.offsetBlocksStart = offsetBlocksStart;
		this.offsetBlocksEnd = offsetBlocksEnd;
		this.lastStartTag = lastStartTag;
		this.lastEndTag = lastEndTag;
		this.elementClass = elementClass;
		this.id = id;

		this.prevText = prevText;
		this.prevNumOfWords = prevNumOfWords;
		this.prevTextDensity = prevTextDensity;
		this.prevNumOfWordsInAnchorTags = prevNumOfWordsInAnchorTags;
		this.prevLinkDensity = prevLinkDensity;
		this.prevOffsetBlocksStart = prevOffsetBlocksStart;
		this.prevOffsetBlocksEnd = prevOffsetBlocksEnd;
		this.prevLastStartTag = prevLastStartTag;
		this.prevLastEndTag = prevLastEndTag;
		this.prevClass = prevClass;
		this.prevId = prevId;

		this.nextText = nextText;
		this.nextNumOfWords = nextNumOfWords;
		this.nextTextDensity = nextTextDensity;
		this.nextNumOfWordsInAnchorTags = nextNumOfWordsInAnchorTags;
		this.nextLinkDensity = nextLinkDensity;
		this.nextOffsetBlocksStart = nextOffsetBlocksStart;
		this.nextOffsetBlocksEnd = nextOffsetBlocksEnd;
		this.nextLastStartTag = nextLastStartTag;
		this.nextLastEndTag = nextLastEndTag;
		this.nextClass = nextClass;
		this.nextId = nextId;

		// Only the first eight flags are assigned here. The four header flags, the four
		// stringBeneath flags and isContent keep their default of false.
		this.isTableRow = isTableRow;
		this.isList = isList;
		this.isTextHeading = isTextHeading;
		this.hasReviewInIdOrClass = hasReviewInIdOrClass;
		this.hasRecommendInIdOrClass = hasRecommendInIdOrClass;
		this.hasSimilarInIdOrClass = hasSimilarInIdOrClass;
		this.hasRelateInIdOrClass = hasRelateInIdOrClass;
		this.hasFooterIdClass = hasFooterIdClass;
	}
	/**
	 * The getters and setters below read and write the fields directly, with no copying,
	 * validation or null checks. The fields are package-private, so code in this package can also
	 * read or change them without going through these methods.
	 */
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public int getNumOfWords() {
		return numOfWords;
	}
	/**
	 * This setter is spelled setnumOfWords with a lower-case n, so callers must use that exact
	 * name. The prev and next versions are spelled the same way, as setPrevnumOfWords and
	 * setNextnumOfWords.
	 */
	public void setnumOfWords(int numOfWords) {
		this.numOfWords = numOfWords;
	}
	public float getTextDensity() {
		return textDensity;
	}
	public void setTextDensity(float textDensity) {
		this.textDensity = textDensity;
	}
	public int getNumOfWordsInAnchorTags() {
		return numOfWordsInAnchorTags;
	}
	public void setNumOfWordsInAnchorTags(int numOfWordsInAnchorTags) {
		this.numOfWordsInAnchorTags = numOfWordsInAnchorTags;
	}
	public float getLinkDensity() {
		return linkDensity;
	}
	public void setLinkDensity(float linkDensity) {
		this.linkDensity = linkDensity;
	}
	public int getOffsetBlocksStart() {
		return offsetBlocksStart;
	}
	public void setOffsetBlocksStart(int offsetBlocksStart) {
		this.offsetBlocksStart = offsetBlocksStart;
	}
	public int getOffsetBlocksEnd() {
		return offsetBlocksEnd;
	}
	public void setOffsetBlocksEnd(int offsetBlocksEnd) {
		this.offsetBlocksEnd = offsetBlocksEnd;
	}
	public String getLastStartTag() {
		return lastStartTag;
	}
	public void setLastStartTag(String lastStartTag) {
		this.lastStartTag = lastStartTag;
	}
	public String getLastEndTag() {
		return lastEndTag;
	}
	public void setLastEndTag(String lastEndTag) {
		this.lastEndTag = lastEndTag;
	}
	public String getElementClass() {
		return elementClass;
	}
	public void setElementClass(String elementClass) {
		this.elementClass = elementClass;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * The accessors for the previous block's values mirror the block's own accessors one for one,
	 * including the lower-case spelling of the word-count setter.
	 */
	public String getPrevText() {
		return prevText;
	}
	public void setPrevText(String prevText) {
		this.prevText = prevText;
	}
	public int getPrevNumOfWords() {
		return prevNumOfWords;
	}
	public void setPrevnumOfWords(int prevNumOfWords) {
		this.prevNumOfWords = prevNumOfWords;
	}
	public float getPrevTextDensity() {
		return prevTextDensity;
	}
	public void setPrevTextDensity(float prevTextDensity) {
		this.prevTextDensity = prevTextDensity;
	}
	public int getPrevNumOfWordsInAnchorTags() {
		return prevNumOfWordsInAnchorTags;
	}
	public void setPrevNumOfWordsInAnchorTags(int prevNumOfWordsInAnchorTags) {
		this.prevNumOfWordsInAnchorTags = prevNumOfWordsInAnchorTags;
	}
	public float getPrevLinkDensity() {
		return prevLinkDensity;
	}
	public void setPrevLinkDensity(float prevLinkDensity) {
		this.prevLinkDensity = prevLinkDensity;
	}
	public int getPrevOffsetBlocksStart() {
		return prevOffsetBlocksStart;
	}
	public void setPrevOffsetBlocksStart(int prevOffsetBlocksStart) {
		this.prevOffsetBlocksStart = prevOffsetBlocksStart;
	}
	public int getPrevOffsetBlocksEnd() {
		return prevOffsetBlocksEnd;
	}
	public void setPrevOffsetBlocksEnd(int prevOffsetBlocksEnd) {
		this.prevOffsetBlocksEnd = prevOffsetBlocksEnd;
	}
	public String getPrevLastStartTag() {
		return prevLastStartTag;
	}
	public void setPrevLastStartTag(String prevLastStartTag) {
		this.prevLastStartTag = prevLastStartTag;
	}
	public String getPrevLastEndTag() {
		return prevLastEndTag;
	}
	public void setPrevLastEndTag(String prevLastEndTag) {
		this.prevLastEndTag = prevLastEndTag;
	}
	public String getPrevClass() {
		return prevClass;
	}
	public void setPrevClass(String prevClass) {
		this.prevClass = prevClass;
	}
	public String getPrevId() {
		return prevId;
	}
	public void setPrevId(String prevId) {
		this.prevId = prevId;
	}
	/**
	 * The accessors for the next block follow the same pattern as the block's own and the previous
	 * block's accessors.
	 */
	public String getNextText() {
		return nextText;
	}
	public void setNextText(String nextText) {
		this.nextText = nextText;
	}
	public int getNextNumOfWords() {
		return nextNumOfWords;
	}
	public void setNextnumOfWords(int nextNumOfWords) {
		this.nextNumOfWords = nextNumOfWords;
	}
	public float getNextTextDensity() {
		return nextTextDensity;
	}
	public void setNextTextDensity(float nextTextDensity) {
		this.nextTextDensity = nextTextDensity;
	}
	public int getNextNumOfWordsInAnchorTags() {
		return nextNumOfWordsInAnchorTags;
	}
	public void setNextNumOfWordsInAnchorTags(int nextNumOfWordsInAnchorTags) {
		this.nextNumOfWordsInAnchorTags = nextNumOfWordsInAnchorTags;
	}
	public float getNextLinkDensity() {
		return nextLinkDensity;
	}
	public void setNextLinkDensity(float nextLinkDensity) {
		this.nextLinkDensity = nextLinkDensity;
	}
	public int getNextOffsetBlocksStart() {
		return nextOffsetBlocksStart;
	}
	public void setNextOffsetBlocksStart(int nextOffsetBlocksStart) {
		this.nextOffsetBlocksStart = nextOffsetBlocksStart;
	}
	public int getNextOffsetBlocksEnd() {
		return nextOffsetBlocksEnd;
	}
	public void setNextOffsetBlocksEnd(int nextOffsetBlocksEnd) {
		this.nextOffsetBlocksEnd = nextOffsetBlocksEnd;
	}
	public String getNextLastStartTag() {
		return nextLastStartTag;
	}
	public void setNextLastStartTag(String nextLastStartTag) {
		this.nextLastStartTag = nextLastStartTag;
	}
	public String getNextLastEndTag() {
		return nextLastEndTag;
	}
	public void setNextLastEndTag(String nextLastEndTag) {
		this.nextLastEndTag = nextLastEndTag;
	}
	public String getNextClass() {
		return nextClass;
	}
	public void setNextClass(String nextClass) {
		this.nextClass = nextClass;
	}
	public String getNextId() {
		return nextId;
	}
	public void setNextId(String nextId) {
		this.nextId = nextId;
	}
	/**
	 * The boolean accessors use a get prefix, as in getIsTableRow, rather than an is prefix, so
	 * callers and any reflective lookup must use the get name.
	 */
	public boolean getIsTableRow() {
		return isTableRow;
	}
	public void setIsTableRow(boolean isTableRow) {
		this.isTableRow = isTableRow;
	}
	public boolean getIsList() {
		return isList;
	}
	public void setIsList(boolean isList) {
		this.isList = isList;
	}

	/**
	 * getIsTextHeading returns whatever the constructor or this setter last stored. The class does
	 * not compute it from the text or the tags.
	 */
	public boolean getIsTextHeading() {
		return isTextHeading;
	}

	public void setIsTextHeading(boolean isTextHeading) {

		this.isTextHeading = isTextHeading;
	}

	public boolean getHasReviewInIdOrClass() {
		return hasReviewInIdOrClass;
	}
	public void setHasReviewInIdOrClass(boolean hasReviewInIdOrClass) {
		this.hasReviewInIdOrClass = hasReviewInIdOrClass;
	}
	public boolean getHasRecommendInIdOrClass() {
		return hasRecommendInIdOrClass;
	}
	public void setHasRecommendInIdOrClass(boolean hasRecommendInIdOrClass) {
		this.hasRecommendInIdOrClass = hasRecommendInIdOrClass;
	}
	public boolean getHasSimilarInIdOrClass() {
		return hasSimilarInIdOrClass;
	}
	public void setHasSimilarInIdOrClass(boolean hasSimilarInIdOrClass) {
		this.hasSimilarInIdOrClass = hasSimilarInIdOrClass;
	}
	public boolean getHasRelateInIdOrClass() {
		return hasRelateInIdOrClass;
	}
	public void setHasRelateInIdOrClass(boolean hasRelateInIdOrClass) {
		this.hasRelateInIdOrClass = hasRelateInIdOrClass;
	}
	public boolean getHasFooterIdClass() {
		return hasFooterIdClass;
	}
	public void setHasFooterIdClass(boolean hasFooterIdClass) {
		this.hasFooterIdClass = hasFooterIdClass;
	}
	/**
	 * From here on, the accessors cover flags the constructor never takes. These values change
	 * only through these setters or by direct field access within the package.
	 */
	public boolean getHasRelevantHeader() {
		return hasRelevantHeader;
	}
	public void setHasRelevantHeader(boolean hasRelevantHeader) {
		this.hasRelevantHeader = hasRelevantHeader;
	}
	public boolean getHasIrrelevantHeader() {
		return hasIrrelevantHeader;
	}
	public void setHasIrrelevantHeader(boolean hasIrrelevantHeader) {
		this.hasIrrelevantHeader = hasIrrelevantHeader;
	}
	public boolean getHasTerminatingHeader() {
		return hasTerminatingHeader;
	}
	public void setHasTerminatingHeader(boolean hasTerminatingHeader) {
		this.hasTerminatingHeader = hasTerminatingHeader;
	}
	public boolean getHasNormalHeader() {
		return hasNormalHeader;
	}
	public void setHasNormalHeader(boolean hasNormalHeader) {
		this.hasNormalHeader = hasNormalHeader;
	}
	/**
	 * The stringBeneath flags are stored independently of the matching has…Header flags. Setting
	 * one does not change the other, so callers must set both when they should agree.
	 */
	public boolean getStringBeneathRelevantHeader() {
		return stringBeneathRelevantHeader;
	}
	public void setStringBeneathRelevantHeader(boolean stringBeneathRelevantHeader) {
		this.stringBeneathRelevantHeader = stringBeneathRelevantHeader;
	}
	public boolean getStringBeneathIrrelevantHeader() {
		return stringBeneathIrrelevantHeader;
	}
	public void setStringBeneathIrrelevantHeader(boolean stringBeneathIrrelevantHeader) {
		this.stringBeneathIrrelevantHeader = stringBeneathIrrelevantHeader;
	}
	public boolean getStringBeneathTerminatingHeader() {
		return stringBeneathTerminatingHeader;
	}
	public void setStringBeneathTerminatingHeader(boolean stringBeneathTerminatingHeader) {
		this.stringBeneathTerminatingHeader = stringBeneathTerminatingHeader;
	}
	public boolean getStringBeneathNormalHeader() {
		return stringBeneathNormalHeader;
	}
	public void setStringBeneathNormalHeader(boolean stringBeneathNormalHeader) {
		this.stringBeneathNormalHeader = stringBeneathNormalHeader;
	}
	/**
	 * getIsContent returns false for any row on which setIsContent has not been called with true,
	 * including every row fresh from the constructor.
	 */
	public boolean getIsContent() {
		return isContent;
	}
	public void setIsContent(boolean isContent) {
		this.isContent = isContent;
	}
}
