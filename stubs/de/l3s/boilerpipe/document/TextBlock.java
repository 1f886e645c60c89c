/*
 * Stand-in (stubs/, see README): replaces the served boilerpipe jar's TextBlock,
 * which has no getLastStartTag(). The nectar filters were written against a
 * boilerpipe of their own that adds it and that can't be had. This class holds
 * the members that the jar's own classes call, and the last start tag that
 * LastStartTagContentHandler records while parsing.
 */
package de.l3s.boilerpipe.document;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds one block's text, word counts, densities, labels and its last start tag, which
 * LastStartTagContentHandler sets while parsing; mergeNext sums the counts and recomputes the
 * densities.
 */
public class TextBlock implements Cloneable {

  public static final TextBlock EMPTY_START = new TextBlock("", new BitSet(), 0, 0, 0, 0, -1);

  boolean isContent = false;
  private CharSequence text;
  /**
   * Labels start as an empty set in this stub, so getLabels never gives null, whereas boilerpipe's
   * own TextBlock starts with no set and its getLabels can give null.
   */
  Set<String> labels = new HashSet<String>(2);
  int offsetBlocksStart;
  int offsetBlocksEnd;
  int numWords;
  int numWordsInAnchorText;
  int numWordsInWrappedLines;
  int numWrappedLines;
  float textDensity;
  float linkDensity;
  BitSet containedTextElements;
  private int tagLevel;
  private String lastStartTag;

  public TextBlock(String text) {
    this(text, new BitSet(), 0, 0, 0, 0, 0);
  }

  public TextBlock(String text, BitSet containedTextElements, int numWords, int numWordsInAnchorText,
      int numWordsInWrappedLines, int numWrappedLines, int offsetBlocks) {
    this.text = text;
    this.containedTextElements = containedTextElements;
    this.numWords = numWords;
    this.numWordsInAnchorText = numWordsInAnchorText;
    this.numWordsInWrappedLines = numWordsInWrappedLines;
    this.numWrappedLines = numWrappedLines;
    this.offsetBlocksStart = offsetBlocks;
    this.offsetBlocksEnd = offsetBlocks;
    initDensities();
  }

  // a block with no wrapped lines counts as all its words on one line
  private void initDensities() {
    if (numWrappedLines == 0) {
      numWordsInWrappedLines = numWords;
      numWrappedLines = 1;
    }
    textDensity = numWordsInWrappedLines / (float) numWrappedLines;
    linkDensity = numWords == 0 ? 0 : numWordsInAnchorText / (float) numWords;
  }

  public boolean isContent() {
    return isContent;
  }

  /** Returns whether the value changed. */
  public boolean setIsContent(boolean isContent) {
    boolean changed = this.isContent != isContent;
    this.isContent = isContent;
    return changed;
  }

  public String getText() {
    return text.toString();
  }

  public int getNumWords() {
    return numWords;
  }

  public float getTextDensity() {
    return textDensity;
  }

  public float getLinkDensity() {
    return linkDensity;
  }

  public String getLastStartTag() {
    return lastStartTag;
  }

  public void setLastStartTag(String lastStartTag) {
    this.lastStartTag = lastStartTag;
  }

  /** Appends the next block to this one; this block keeps its last start tag. */
  public void mergeNext(TextBlock next) {
    text = text + "\n" + next.text;
    numWords += next.numWords;
    numWordsInAnchorText += next.numWordsInAnchorText;
    numWordsInWrappedLines += next.numWordsInWrappedLines;
    numWrappedLines += next.numWrappedLines;
    offsetBlocksStart = Math.min(offsetBlocksStart, next.offsetBlocksStart);
    offsetBlocksEnd = Math.max(offsetBlocksEnd, next.offsetBlocksEnd);
    initDensities();
    isContent |= next.isContent;
    containedTextElements.or(next.containedTextElements);
    labels.addAll(next.labels);
    tagLevel = Math.min(tagLevel, next.tagLevel);
  }

  public int getOffsetBlocksStart() {
    return offsetBlocksStart;
  }

  public int getOffsetBlocksEnd() {
    return offsetBlocksEnd;
  }

  public void addLabel(String label) {
    labels.add(label);
  }

  public void addLabels(Set<String> labels) {
    this.labels.addAll(labels);
  }

  public void addLabels(String... labels) {
    Collections.addAll(this.labels, labels);
  }

  public boolean hasLabel(String label) {
    return labels.contains(label);
  }

  public boolean removeLabel(String label) {
    return labels.remove(label);
  }

  public Set<String> getLabels() {
    return labels;
  }

  public BitSet getContainedTextElements() {
    return containedTextElements;
  }

  public int getTagLevel() {
    return tagLevel;
  }

  public void setTagLevel(int tagLevel) {
    this.tagLevel = tagLevel;
  }

  @Override
  protected TextBlock clone() {
    try {
      TextBlock copy = (TextBlock) super.clone();
      copy.labels = new HashSet<String>(labels);
      copy.containedTextElements = (BitSet) containedTextElements.clone();
      return copy;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public String toString() {
    // This format differs from boilerpipe's own toString, which does not show a start tag.
    return "[" + offsetBlocksStart + "-" + offsetBlocksEnd + "; " + lastStartTag + "; words=" + numWords
        + "; textDensity=" + textDensity + "; linkDensity=" + linkDensity + "; "
        + (isContent ? "content" : "boilerplate") + "; " + labels + "]\t" + text;
  }
}
