/*
 * Wraps a mode element with three possible child elements, Time, Counter and Challenge, each kept
 * as a whole element rather than as text. Getters wrap the matching child node in a TimeType or
 * AnyTypeNode. The new methods create a detached element of the right name in this node's owner
 * document, which the caller then attaches with add, insert or replace. adjustPrefix covers every
 * child of the three names, and for Time it also recurses into TimeType.adjustPrefix so nested
 * elements are adjusted.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.xml.AnyTypeNode;
import com.altova.xml.Node;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;

public class OTPModeType extends Node {
	public OTPModeType(OTPModeType _Node) {
		super(_Node);
	}

	public OTPModeType(org.w3c.dom.Node _Node) {
		super(_Node);
	}

	public OTPModeType(Document _Doc) {
		super(_Doc);
	}

	public OTPModeType(com.altova.xml.Document _Doc, String _TargetNamespace, String _Name, String _NamespacePrefix) {
		super(_Doc, _TargetNamespace, _Name, _NamespacePrefix);
	}

    @Override
    public void adjustPrefix() {
		org.w3c.dom.Node _dom;
		// Each loop fetches the first child of one name and steps with getDomNextChild until it
		// returns null, so a name with no matches skips its loop.
		_dom = getDomFirstChild(1, null, "Time");
		while (_dom != null) {
			internalAdjustPrefix(_dom, false);
			new TimeType(_dom).adjustPrefix();
			_dom = getDomNextChild(1, null, "Time", _dom);
		}
		_dom = getDomFirstChild(1, null, "Counter");
		while (_dom != null) {
			internalAdjustPrefix(_dom, false);
			_dom = getDomNextChild(1, null, "Counter", _dom);
		}
		_dom = getDomFirstChild(1, null, "Challenge");
		while (_dom != null) {
			internalAdjustPrefix(_dom, false);
			_dom = getDomNextChild(1, null, "Challenge", _dom);
		}
	}
	public int getTimeCount() {
		return getDomChildCount(1, null,"Time");
	}

	public boolean hasTime() {
		return this.hasDomChild(1, null,"Time");
	}

	public TimeType newTime() {
		// The new element is created but not inserted; it becomes part of this mode element only
		// once addTime or insertTimeAt receives it.
		return new TimeType(domNode.getOwnerDocument().createElementNS(null,"Time"));
	}

	public TimeType getTimeAt(int index) throws Exception {
		// Wraps the child node itself instead of copying its text, unlike the text-valued children
		// of the other types here.
		return new TimeType(dereference(getDomChildAt(1, null,"Time",index)));
	}

	public org.w3c.dom.Node getStartingTimeCursor() throws Exception {
		return getDomFirstChild(1, null,"Time");
	}

	public org.w3c.dom.Node getAdvancedTimeCursor(org.w3c.dom.Node curs) throws Exception {
		return getDomNextChild(1, null,"Time", curs);
	}

	public TimeType getTimeValueAtCursor(org.w3c.dom.Node curs) throws Exception {
		// Null marks the end of a cursor walk, so it is rejected here.
		if (curs == null) throw new XmlException("Out of range");
		return new TimeType(dereference(curs));
	}

	/**
	 * Returns the first Time child; getCounter and getChallenge follow the same index-0 rule.
	 */
	public TimeType getTime() throws Exception {
		return getTimeAt(0);
	}

	public void removeTimeAt(int index) {
		removeDomChildAt(1, null, "Time", index);
	}

	public void removeTime() {
		// Removes index 0 repeatedly, because each removal shifts later Time children down;
		// removeCounter and removeChallenge work the same way.
		while (hasTime())
			removeTimeAt(0);
	}

	public void addTime(TimeType _val) {
		// Appends the element whole through appendDomElement, with no isNull check as used for
		// text children.
		appendDomElement(null,"Time",_val);
	}

	public void insertTimeAt(TimeType _val, int index) {
        insertDomElementAt(null,"Time", index, _val);
	}

	public void replaceTimeAt(TimeType _val, int index) {
		replaceDomElementAt(null,"Time",index, _val);
	}
		
	public int getCounterCount() {
		return getDomChildCount(1, null,"Counter");
	}

	public boolean hasCounter() {
		return this.hasDomChild(1, null,"Counter");
	}

	public AnyTypeNode newCounter() {
		// Counter and Challenge have no dedicated type, so they are handled as AnyTypeNode.
		return new AnyTypeNode(domNode.getOwnerDocument().createElementNS(null,"Counter"));
	}

	public AnyTypeNode getCounterAt(int index) throws Exception {
		return new AnyTypeNode(dereference(getDomChildAt(1, null,"Counter",index)));
	}

	public org.w3c.dom.Node getStartingCounterCursor() throws Exception {
		return getDomFirstChild(1, null,"Counter");
	}

	public org.w3c.dom.Node getAdvancedCounterCursor(org.w3c.dom.Node curs) throws Exception {
		return getDomNextChild(1, null,"Counter", curs);
	}

	public AnyTypeNode getCounterValueAtCursor(org.w3c.dom.Node curs) throws Exception {
		if (curs == null) throw new XmlException("Out of range");
		return new AnyTypeNode(dereference(curs));
	}

	public AnyTypeNode getCounter() throws Exception {
		return getCounterAt(0);
	}

	public void removeCounterAt(int index) {
		removeDomChildAt(1, null, "Counter", index);
	}

	public void removeCounter() {
		while (hasCounter())
			removeCounterAt(0);
	}

	public void addCounter(AnyTypeNode _val) {
		appendDomElement(null,"Counter",_val);
	}

	public void insertCounterAt(AnyTypeNode _val, int index) {
        insertDomElementAt(null,"Counter", index, _val);
	}

	public void replaceCounterAt(AnyTypeNode _val, int index) {
		replaceDomElementAt(null,"Counter",index, _val);
	}
		
	public int getChallengeCount() {
		return getDomChildCount(1, null,"Challenge");
	}

	public boolean hasChallenge() {
		return this.hasDomChild(1, null,"Challenge");
	}

	public AnyTypeNode newChallenge() {
		return new AnyTypeNode(domNode.getOwnerDocument().createElementNS(null,"Challenge"));
	}

	public AnyTypeNode getChallengeAt(int index) throws Exception {
		return new AnyTypeNode(dereference(getDomChildAt(1, null,"Challenge",index)));
	}

	public org.w3c.dom.Node getStartingChallengeCursor() throws Exception {
		return getDomFirstChild(1, null,"Challenge");
	}

	public org.w3c.dom.Node getAdvancedChallengeCursor(org.w3c.dom.Node curs) throws Exception {
		return getDomNextChild(1, null,"Challenge", curs);
	}

	public AnyTypeNode getChallengeValueAtCursor(org.w3c.dom.Node curs) throws Exception {
		if (curs == null) throw new XmlException("Out of range");
		return new AnyTypeNode(dereference(curs));
	}

	public AnyTypeNode getChallenge() throws Exception {
		return getChallengeAt(0);
	}

	public void removeChallengeAt(int index) {
		removeDomChildAt(1, null, "Challenge", index);
	}

	public void removeChallenge() {
		while (hasChallenge())
			removeChallengeAt(0);
	}

	public void addChallenge(AnyTypeNode _val) {
		appendDomElement(null,"Challenge",_val);
	}

	public void insertChallengeAt(AnyTypeNode _val, int index) {
        insertDomElementAt(null,"Challenge", index, _val);
	}

	public void replaceChallengeAt(AnyTypeNode _val, int index) {
		replaceDomElementAt(null,"Challenge",index, _val);
	}
		
	/**
	 * Returns its argument unchanged; every getter and cursor read passes through it.
	 */
	private org.w3c.dom.Node dereference(org.w3c.dom.Node _Node) {
		return (_Node);
	}

    /**
     * Min and max of 1 for each of the three children mean one of each is expected. These limits
     * are only reported, and add appends regardless of the current count.
     */
    public static int getChallengeMaxCount() {
		return 1;
	}

    public static int getChallengeMinCount() {
		return 1;
	}

    public static int getCounterMaxCount() {
		return 1;
	}

    public static int getCounterMinCount() {
		return 1;
	}

    public static int getTimeMaxCount() {
		return 1;
	}

    public static int getTimeMinCount() {
		return 1;
	}

}
