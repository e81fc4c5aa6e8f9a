/*
 * Wraps a key configuration element, built on AbstractExtensionType, with three children:
 * OTPFormat and OTPLength stored as element text, and OTPMode stored as a whole OTPModeType
 * element. Text children are read back as new OTPFormatType or SchemaInteger values, so OTPFormat
 * text outside its four allowed names throws XmlException when read. The String writer overloads
 * validate in the same way before the tree is touched. adjustPrefix walks all three child groups,
 * recurses into each OTPMode, and ends with the superclass version. Index access, cursor walks and
 * the static min/max counts all cover the same three children.
 */
package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaInteger;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class OTPKeyConfigurationDataType extends AbstractExtensionType {

    public OTPKeyConfigurationDataType(OTPKeyConfigurationDataType _Node) {
		super(_Node);
	}

	public OTPKeyConfigurationDataType(Node _Node) {
		super(_Node);
	}

	public OTPKeyConfigurationDataType(Document _Doc) {
		super(_Doc);
	}

	public OTPKeyConfigurationDataType(com.altova.xml.Document _Doc, String _TargetNamespace, String _Name, String _NamespacePrefix) {
		super(_Doc, _TargetNamespace, _Name, _NamespacePrefix);
	}

	@Override
	public void adjustPrefix() {
		// Children are handled in the fixed order OTPFormat, OTPLength, OTPMode. Only OTPMode is
		// recursed into, because only it is wrapped in a type with its own adjustPrefix.
		Node _dom = getDomFirstChild(1, null, "OTPFormat");
		while (_dom != null) {
			internalAdjustPrefix(_dom, false);
			_dom = getDomNextChild(1, null, "OTPFormat", _dom);
		}
		_dom = getDomFirstChild(1, null, "OTPLength");
		while (_dom != null) {
			internalAdjustPrefix(_dom, false);
			_dom = getDomNextChild(1, null, "OTPLength", _dom);
		}
		_dom = getDomFirstChild(1, null, "OTPMode");
		while (_dom != null) {
			internalAdjustPrefix(_dom, false);
			new OTPModeType(_dom).adjustPrefix();
			_dom = getDomNextChild(1, null, "OTPMode", _dom);
		}
		// Called after this class's own children, so the inherited part of the element is adjusted
		// too.
		super.adjustPrefix();
	}
		
	public int getOTPFormatCount() {
		return getDomChildCount(1, null,"OTPFormat");
	}

	public boolean hasOTPFormat() {
		return this.hasDomChild(1, null,"OTPFormat");
	}

	public OTPFormatType newOTPFormat() {
		// Uses the no-argument constructor, so validate does not run on the returned value.
		return new OTPFormatType();
	}

	public OTPFormatType getOTPFormatAt(int index) throws Exception {
		// Builds a new OTPFormatType from the child's text, and that constructor validates, so
		// text such as "Octal" in the document throws XmlException on read.
		return new OTPFormatType(getDomNodeValue(dereference(getDomChildAt(1, null,"OTPFormat",index))));
	}

	public Node getStartingOTPFormatCursor() throws Exception {
		return getDomFirstChild(1, null,"OTPFormat");
	}

	public Node getAdvancedOTPFormatCursor(Node curs) throws Exception {
		return getDomNextChild(1, null,"OTPFormat", curs);
	}

	public OTPFormatType getOTPFormatValueAtCursor(Node curs) throws Exception {
		// A null cursor, which getAdvancedOTPFormatCursor returns after the last match, is
		// reported as out of range.
		if (curs == null) throw new XmlException("Out of range");
		return new OTPFormatType(getDomNodeValue(dereference(curs)));
	}

	public OTPFormatType getOTPFormat() throws Exception {
		// Returns the first OTPFormat child in document order; getOTPLength and getOTPMode follow
		// the same index-0 rule.
		return getOTPFormatAt(0);
	}

	public void removeOTPFormatAt(int index) {
		removeDomChildAt(1, null, "OTPFormat", index);
	}

	public void removeOTPFormat() {
		// Removes index 0 until none remain, because each removal shifts the rest down; the
		// OTPLength and OTPMode removers work the same way.
		while (hasOTPFormat())
			removeOTPFormatAt(0);
	}

	public void addOTPFormat(OTPFormatType _val) {
		// Appends the value as text only when isNull is false; otherwise nothing is added.
		if (!_val.isNull()) appendDomChild(1, null,"OTPFormat", _val.toString());
	}

	public void addOTPFormat(String _val) throws Exception {
		// The constructor validates first, so for example "decimal" throws XmlException and the
		// tree is left unchanged.
		addOTPFormat(new OTPFormatType(_val));
	}

	public void insertOTPFormatAt(OTPFormatType _val, int index) {
        insertDomChildAt(1, null, "OTPFormat", index, _val.toString());
	}

	public void insertOTPFormatAt(String _val, int index) throws Exception {
		insertOTPFormatAt(new OTPFormatType(_val), index);
	}

	public void replaceOTPFormatAt(OTPFormatType _val, int index) {
		replaceDomChildAt(1, null, "OTPFormat", index, _val.toString());
	}

	public void replaceOTPFormatAt(String _val, int index) throws Exception {
		replaceOTPFormatAt(new OTPFormatType(_val), index);
	}
		
	public int getOTPLengthCount() {
		return getDomChildCount(1, null,"OTPLength");
	}

	public boolean hasOTPLength() {
		return this.hasDomChild(1, null,"OTPLength");
	}

	public SchemaInteger newOTPLength() {
		return new SchemaInteger();
	}

	public SchemaInteger getOTPLengthAt(int index) throws Exception {
		// Each call converts the OTPLength text into a new SchemaInteger.
		return new SchemaInteger(getDomNodeValue(dereference(getDomChildAt(1, null,"OTPLength",index))));
	}

	public Node getStartingOTPLengthCursor() throws Exception {
		return getDomFirstChild(1, null,"OTPLength");
	}

	public Node getAdvancedOTPLengthCursor(Node curs) throws Exception {
		return getDomNextChild(1, null,"OTPLength", curs);
	}

	public SchemaInteger getOTPLengthValueAtCursor(Node curs) throws Exception {
		if (curs == null) throw new XmlException("Out of range");
		return new SchemaInteger(getDomNodeValue(dereference(curs)));
	}

	public SchemaInteger getOTPLength() throws Exception {
		return getOTPLengthAt(0);
	}

	public void removeOTPLengthAt(int index) {
		removeDomChildAt(1, null, "OTPLength", index);
	}

	public void removeOTPLength() {
		while (hasOTPLength())
			removeOTPLengthAt(0);
	}

	public void addOTPLength(SchemaInteger _val) {
		if (!_val.isNull()) appendDomChild(1, null,"OTPLength", _val.toString());
	}

	public void addOTPLength(String _val) throws Exception {
		addOTPLength(new SchemaInteger(_val));
	}

	public void insertOTPLengthAt(SchemaInteger _val, int index) {
        insertDomChildAt(1, null, "OTPLength", index, _val.toString());
	}

	public void insertOTPLengthAt(String _val, int index) throws Exception {
		insertOTPLengthAt(new SchemaInteger(_val), index);
	}

	public void replaceOTPLengthAt(SchemaInteger _val, int index) {
		replaceDomChildAt(1, null, "OTPLength", index, _val.toString());
	}

	public void replaceOTPLengthAt(String _val, int index) throws Exception {
		replaceOTPLengthAt(new SchemaInteger(_val), index);
	}
		
	public int getOTPModeCount() {
		return getDomChildCount(1, null,"OTPMode");
	}

	public boolean hasOTPMode() {
		return this.hasDomChild(1, null,"OTPMode");
	}

	public OTPModeType newOTPMode() {
		// Creates a detached OTPMode element in the owner document; it joins the tree only when
		// passed to addOTPMode, insertOTPModeAt or replaceOTPModeAt.
		return new OTPModeType(domNode.getOwnerDocument().createElementNS(null,"OTPMode"));
	}

	public OTPModeType getOTPModeAt(int index) throws Exception {
		// Wraps the child element itself rather than a copy of its text.
		return new OTPModeType(dereference(getDomChildAt(1, null,"OTPMode",index)));
	}

	public Node getStartingOTPModeCursor() throws Exception {
		return getDomFirstChild(1, null,"OTPMode");
	}

	public Node getAdvancedOTPModeCursor(Node curs) throws Exception {
		return getDomNextChild(1, null,"OTPMode", curs);
	}

	public OTPModeType getOTPModeValueAtCursor(Node curs) throws Exception {
		if (curs == null) throw new XmlException("Out of range");
		return new OTPModeType(dereference(curs));
	}

	public OTPModeType getOTPMode() throws Exception {
		return getOTPModeAt(0);
	}

	public void removeOTPModeAt(int index) {
		removeDomChildAt(1, null, "OTPMode", index);
	}

	public void removeOTPMode() {
		while (hasOTPMode())
			removeOTPModeAt(0);
	}

	public void addOTPMode(OTPModeType _val) {
		// Appends the whole element through appendDomElement, without the isNull check that the
		// text adders use.
		appendDomElement(null,"OTPMode",_val);
	}

	public void insertOTPModeAt(OTPModeType _val, int index) {
        insertDomElementAt(null,"OTPMode", index, _val);
	}

	public void replaceOTPModeAt(OTPModeType _val, int index) {
		replaceDomElementAt(null,"OTPMode",index, _val);
	}
		
	/**
	 * Returns the node it is given, unchanged.
	 */
	private Node dereference(Node _Node) {
		return (_Node);
	}

    /**
     * OTPFormat and OTPLength each have min and max 1, so exactly one is expected. OTPMode has min
     * 0 and max 1, so it is optional and hasOTPMode should be checked before calling getOTPMode.
     * These limits are only reported; nothing here checks them.
     */
    public static int getOTPFormatMaxCount() {
		return 1;
	}

    public static int getOTPFormatMinCount() {
		return 1;
	}

    public static int getOTPLengthMaxCount() {
		return 1;
	}

    public static int getOTPLengthMinCount() {
		return 1;
	}

    public static int getOTPModeMaxCount() {
		return 1;
	}

    public static int getOTPModeMinCount() {
		return 0;
	}

}
