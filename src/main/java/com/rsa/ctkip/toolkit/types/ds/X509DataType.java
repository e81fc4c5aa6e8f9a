/*
 * Wraps a DOM element and gives typed access to its children in the XML Signature namespace of
 * five kinds: X509IssuerSerial, X509SKI, X509SubjectName, X509Certificate and X509CRL. Each
 * accessor passes the namespace and local name to a base Node helper that counts, finds, appends,
 * inserts, replaces or removes matching children. The class declares no fields, so every read and
 * write goes straight to the wrapped DOM tree. Text children are read into SchemaBase64Binary or
 * SchemaString values and written back through their toString form, while X509IssuerSerial
 * children are wrapped as X509IssuerSerialType so their own children can be reached.
 */
package com.rsa.ctkip.toolkit.types.ds;

import com.altova.types.SchemaBase64Binary;
import com.altova.types.SchemaString;
import com.altova.xml.Node;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;

/**
 * Every child lookup in this class passes the same leading argument 1 and the literal XML
 * Signature namespace URI, so a child counts only when both its namespace and its local name
 * match.
 */
public class X509DataType extends Node{

    /**
     * The four constructors only forward to the matching base Node constructor: an existing DOM
     * node, another wrapper, a whole DOM document, or a new element built from namespace, prefix
     * and local name.
     */
    public X509DataType(org.w3c.dom.Node  node) {
        super(node);
    }
    public X509DataType(X509DataType node) {
        super((Node)node);
    }
    public X509DataType(Document doc) {
        super(doc);
    }
    public X509DataType(com.altova.xml.Document doc, String ns, String prefix, String name) {
        super(doc, ns, prefix, name);
    }
    /**
     * Visits the children of the five kinds, one kind after another in document order, and hands
     * each to internalAdjustPrefix with true.
     */
    public void adjustPrefix() {
        for (org.w3c.dom.Node curNode = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509IssuerSerial"); curNode != null; curNode = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509IssuerSerial", curNode))
        {



            internalAdjustPrefix(curNode, true);



            // Only X509IssuerSerial has element content of its own, so it is wrapped and adjusted
            // recursively; the other four kinds hold text and need no deeper pass.
            X509IssuerSerialType tmp =new X509IssuerSerialType( curNode);
                tmp.adjustPrefix();
        }

        for (org.w3c.dom.Node curNode = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509SKI"); curNode != null; curNode = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509SKI", curNode))
        {



            internalAdjustPrefix(curNode, true);
        }

        for (org.w3c.dom.Node curNode = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509SubjectName"); curNode != null; curNode = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509SubjectName", curNode))
        {



            internalAdjustPrefix(curNode, true);
        }

        for (org.w3c.dom.Node curNode = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509Certificate"); curNode != null; curNode = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509Certificate", curNode))
        {



            internalAdjustPrefix(curNode, true);
        }

        for (org.w3c.dom.Node curNode = getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509CRL"); curNode != null; curNode = getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509CRL", curNode))
        {



            internalAdjustPrefix(curNode, true);
        }
    }

    /**
     * The min and max counts are fixed constants from the type's declared bounds; the add and
     * insert methods here do not read them.
     */
    public static int getX509IssuerSerialMinCount(){
        return 1;
    }

    public static int getX509IssuerSerialMaxCount(){
        return 1;
    }

    /**
     * Counts matching children in the live DOM, so the result changes right after any add, insert
     * or remove.
     */
    public int getX509IssuerSerialCount(){
        return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "X509IssuerSerial");
    }

    public boolean hasX509IssuerSerial(){
        return this.hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509IssuerSerial");
    }

    /**
     * Creates the element in the owner document but leaves it detached; it joins this element only
     * once passed to addX509IssuerSerial, insertX509IssuerSerialAt or replaceX509IssuerSerialAt.
     */
    public X509IssuerSerialType newX509IssuerSerial(){
        return new X509IssuerSerialType((org.w3c.dom.Element)((Document)domNode.getOwnerDocument()).createElementNS("http://www.w3.org/2000/09/xmldsig#", "X509IssuerSerial"));
    }

    /**
     * Index 0 is the first matching child in document order, counting only X509IssuerSerial
     * children and skipping other siblings.
     */
    public X509IssuerSerialType getX509IssuerSerialAt(int index) throws Exception{
        return new X509IssuerSerialType(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509IssuerSerial", index)));
    }
    /**
     * Returns the first matching child, or null when there is none; the loops in adjustPrefix end
     * on that null.
     */
    public org.w3c.dom.Node getStartingX509IssuerSerialCursor() throws Exception{
        return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509IssuerSerial");
    }
    /**
     * Steps from curNode to the next X509IssuerSerial sibling, so a walk is start, then read the
     * value, then advance, repeated until null.
     */
    public org.w3c.dom.Node getAdvancedX509IssuerSerialCursor(org.w3c.dom.Node curNode) throws Exception{
        return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509IssuerSerial", curNode);
    }
    /**
     * A null cursor means the walk has passed the last child, so reading it is reported as out of
     * range instead of wrapping null.
     */
    public X509IssuerSerialType getX509IssuerSerialValueAtCursor(org.w3c.dom.Node curNode) throws Exception{
        if (curNode != null)
        {
            return new X509IssuerSerialType(dereference(curNode));
        }

        else
        {
            throw new XmlException("Out of range");
        }
    }
    /**
     * Reads the first child only; with two children present, the second is reached only through
     * getX509IssuerSerialAt(1) or the cursor.
     */
    public X509IssuerSerialType getX509IssuerSerial() throws Exception
    {
        return getX509IssuerSerialAt(0);
    }

    public void removeX509IssuerSerialAt(int index){
        removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509IssuerSerial", index);
    }

    /**
     * Always removes index 0 until none is left: with three children, three calls run and the
     * fourth hasX509IssuerSerial check ends the loop.
     */
    public void removeX509IssuerSerial(){
        while (hasX509IssuerSerial())
        {
            removeX509IssuerSerialAt(0);
        }
    }

    /**
     * The node is appended after all existing children under the X509IssuerSerial name; it is
     * usually one made by newX509IssuerSerial.
     */
    public void addX509IssuerSerial(X509IssuerSerialType node){
        appendDomElement("http://www.w3.org/2000/09/xmldsig#","X509IssuerSerial", node);
    }


    /**
     * Index counts only X509IssuerSerial children, so inserting at 1 with two present places the
     * new node between them.
     */
    public void insertX509IssuerSerialAt(X509IssuerSerialType node, int index){
        insertDomElementAt("http://www.w3.org/2000/09/xmldsig#","X509IssuerSerial", index, node);
    }

    public void replaceX509IssuerSerialAt(X509IssuerSerialType node, int index){
        replaceDomElementAt("http://www.w3.org/2000/09/xmldsig#","X509IssuerSerial", index, node);
    }

    /**
     * X509SKI values are base64 text, read and written as SchemaBase64Binary.
     */
    public static int getX509SKIMinCount(){
        return 1;
    }

    public static int getX509SKIMaxCount(){
        return 1;
    }

    public int getX509SKICount(){
        return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "X509SKI");
    }

    public boolean hasX509SKI(){
        return this.hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509SKI");
    }

    /**
     * Returns an empty value that touches no DOM; it must be filled and passed to an add, insert
     * or replace method to appear in the document.
     */
    public SchemaBase64Binary newX509SKI()
    {
        return new SchemaBase64Binary();
    }
    /**
     * Reads the child's text and wraps it; any decoding of the base64 content happens inside
     * SchemaBase64Binary, not here.
     */
    public SchemaBase64Binary getX509SKIAt(int index) throws Exception{
        return new SchemaBase64Binary(this.getDomNodeValue(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509SKI", index))));
    }
    public org.w3c.dom.Node getStartingX509SKICursor() throws Exception{
        return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509SKI");
    }
    public org.w3c.dom.Node getAdvancedX509SKICursor(org.w3c.dom.Node curNode) throws Exception{
        return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509SKI", curNode);
    }
    /**
     * Same cursor contract as the X509IssuerSerial version, but yields the child's text as
     * SchemaBase64Binary.
     */
    public SchemaBase64Binary getX509SKIValueAtCursor(org.w3c.dom.Node curNode) throws Exception{
        if (curNode != null)
        {
            return new SchemaBase64Binary(this.getDomNodeValue(dereference(curNode)));
        }

        else
        {
            throw new XmlException("Out of range");
        }
    }
    public SchemaBase64Binary getX509SKI() throws Exception
    {
        return getX509SKIAt(0);
    }

    public void removeX509SKIAt(int index){
        removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509SKI", index);
    }

    /**
     * Clears every X509SKI child the same way removeX509IssuerSerial does, leaving the other four
     * kinds untouched.
     */
    public void removeX509SKI(){
        while (hasX509SKI())
        {
            removeX509SKIAt(0);
        }
    }

    /**
     * A null value adds nothing and raises no error, so a call with an empty newX509SKI() result
     * leaves the child count unchanged.
     */
    public void addX509SKI(SchemaBase64Binary node){
        if (!node.isNull())
        {
            appendDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509SKI", node.toString());
        }

    }



    /**
     * Declares Exception because the string goes through the SchemaBase64Binary constructor before
     * the null check and append.
     */
    public void addX509SKI(String node) throws Exception
    {
        addX509SKI(new SchemaBase64Binary(node));
    }


    /**
     * Unlike addX509SKI, no isNull check is made; the toString form of the value is inserted as
     * given.
     */
    public void insertX509SKIAt(SchemaBase64Binary node, int index){
        insertDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509SKI", index, node.toString());
    }

    public void insertX509SKIAt(String node, int index) throws Exception
    {
        insertX509SKIAt(new SchemaBase64Binary(node), index);
    }

    /**
     * Replaces the text child at the index among X509SKI children only, keeping its position.
     */
    public void replaceX509SKIAt(SchemaBase64Binary node, int index){
        replaceDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509SKI", index, node.toString());
    }

    public void replaceX509SKIAt(String node, int index) throws Exception
    {
        replaceX509SKIAt(new SchemaBase64Binary(node), index);
    }

    /**
     * X509SubjectName values are plain text, handled as SchemaString instead of base64.
     */
    public static int getX509SubjectNameMinCount(){
        return 1;
    }

    public static int getX509SubjectNameMaxCount(){
        return 1;
    }

    public int getX509SubjectNameCount(){
        return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "X509SubjectName");
    }

    public boolean hasX509SubjectName(){
        return this.hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509SubjectName");
    }

    /**
     * Like newX509SKI, it builds only the value object and never touches the DOM.
     */
    public SchemaString newX509SubjectName()
    {
        return new SchemaString();
    }
    /**
     * The node's text is copied into a new SchemaString, so later changes to that string do not
     * reach the DOM without a replace call.
     */
    public SchemaString getX509SubjectNameAt(int index) throws Exception{
        return new SchemaString(this.getDomNodeValue(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509SubjectName", index))));
    }
    public org.w3c.dom.Node getStartingX509SubjectNameCursor() throws Exception{
        return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509SubjectName");
    }
    public org.w3c.dom.Node getAdvancedX509SubjectNameCursor(org.w3c.dom.Node curNode) throws Exception{
        return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509SubjectName", curNode);
    }
    /**
     * Fails with XmlException on a null cursor, the same way as the other value-at-cursor methods.
     */
    public SchemaString getX509SubjectNameValueAtCursor(org.w3c.dom.Node curNode) throws Exception{
        if (curNode != null)
        {
            return new SchemaString(this.getDomNodeValue(dereference(curNode)));
        }

        else
        {
            throw new XmlException("Out of range");
        }
    }

    /**
     * Shortcut for index 0, the first X509SubjectName child.
     */
    public SchemaString getX509SubjectName() throws Exception
    {
        return getX509SubjectNameAt(0);
    }


    public void removeX509SubjectNameAt(int index){
        removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509SubjectName", index);
    }

    /**
     * Loops on hasX509SubjectName so it ends only once no matching child remains.
     */
    public void removeX509SubjectName(){
        while (hasX509SubjectName())
        {
            removeX509SubjectNameAt(0);
        }
    }

    /**
     * Skips a null value silently, matching the other text add methods.
     */
    public void addX509SubjectName(SchemaString node){
        if (!node.isNull())
        {
            appendDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509SubjectName", node.toString());
        }

    }

    public void addX509SubjectName(String node) throws Exception
    {
        addX509SubjectName(new SchemaString(node));
    }

    /**
     * Index counts X509SubjectName siblings only; other kinds of child do not shift it.
     */
    public void insertX509SubjectNameAt(SchemaString node, int index){
        insertDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509SubjectName", index, node.toString());
    }

    public void insertX509SubjectNameAt(String node, int index) throws Exception
    {
        insertX509SubjectNameAt(new SchemaString(node), index);
    }

    public void replaceX509SubjectNameAt(SchemaString node, int index){
        replaceDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509SubjectName", index, node.toString());
    }

    public void replaceX509SubjectNameAt(String node, int index) throws Exception
    {
        replaceX509SubjectNameAt(new SchemaString(node), index);
    }

    /**
     * X509Certificate values are base64 text, handled exactly like X509SKI.
     */
    public static int getX509CertificateMinCount(){
        return 1;
    }

    public static int getX509CertificateMaxCount(){
        return 1;
    }

    public int getX509CertificateCount(){
        return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "X509Certificate");
    }

    public boolean hasX509Certificate(){
        return this.hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509Certificate");
    }

    public SchemaBase64Binary newX509Certificate()
    {
        return new SchemaBase64Binary();
    }
    /**
     * The text of the child at the index is wrapped, so index 0 with one certificate present
     * returns that certificate's base64 text.
     */
    public SchemaBase64Binary getX509CertificateAt(int index) throws Exception{
        return new SchemaBase64Binary(this.getDomNodeValue(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509Certificate", index))));
    }
    public org.w3c.dom.Node getStartingX509CertificateCursor() throws Exception{
        return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509Certificate");
    }
    public org.w3c.dom.Node getAdvancedX509CertificateCursor(org.w3c.dom.Node curNode) throws Exception{
        return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509Certificate", curNode);
    }
    /**
     * Cursor reader for X509Certificate children; a null cursor raises XmlException instead of
     * returning an empty value.
     */
    public SchemaBase64Binary getX509CertificateValueAtCursor(org.w3c.dom.Node curNode) throws Exception{
        if (curNode != null)
        {
            return new SchemaBase64Binary(this.getDomNodeValue(dereference(curNode)));
        }

        else
        {
            throw new XmlException("Out of range");
        }
    }
    public SchemaBase64Binary getX509Certificate() throws Exception
    {
        return getX509CertificateAt(0);
    }

    public void removeX509CertificateAt(int index){
        removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509Certificate", index);
    }

    /**
     * Empties all X509Certificate children by repeated removal at index 0.
     */
    public void removeX509Certificate(){
        while (hasX509Certificate())
        {
            removeX509CertificateAt(0);
        }
    }
    /**
     * Only a non-null value becomes a new X509Certificate child, appended last.
     */
    public void addX509Certificate(SchemaBase64Binary node){
        if (!node.isNull())
        {
            appendDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509Certificate", node.toString());
        }
    }
    public void addX509Certificate(String node) throws Exception
    {
        addX509Certificate(new SchemaBase64Binary(node));
    }
    public void insertX509CertificateAt(SchemaBase64Binary node, int index){
        insertDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509Certificate", index, node.toString());
    }
    public void insertX509CertificateAt(String node, int index) throws Exception
    {
        insertX509CertificateAt(new SchemaBase64Binary(node), index);
    }
    public void replaceX509CertificateAt(SchemaBase64Binary node, int index){
        replaceDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509Certificate", index, node.toString());
    }
    public void replaceX509CertificateAt(String node, int index) throws Exception
    {
        replaceX509CertificateAt(new SchemaBase64Binary(node), index);
    }

    /**
     * X509CRL is the last text kind and uses the same base64 handling as X509Certificate.
     */
    public static int getX509CRLMinCount(){
        return 1;
    }

    public static int getX509CRLMaxCount(){
        return 1;
    }

    public int getX509CRLCount(){
        return getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "X509CRL");
    }

    public boolean hasX509CRL(){
        return this.hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509CRL");
    }

    public SchemaBase64Binary newX509CRL()
    {
        return new SchemaBase64Binary();
    }
    /**
     * Same index rule as the other getters: position among X509CRL children only.
     */
    public SchemaBase64Binary getX509CRLAt(int index) throws Exception{
        return new SchemaBase64Binary(this.getDomNodeValue(dereference(getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509CRL", index))));
    }
    public org.w3c.dom.Node getStartingX509CRLCursor() throws Exception{
        return getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509CRL");
    }
    public org.w3c.dom.Node getAdvancedX509CRLCursor(org.w3c.dom.Node curNode) throws Exception{
        return getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509CRL", curNode);
    }
    public SchemaBase64Binary getX509CRLValueAtCursor(org.w3c.dom.Node curNode) throws Exception{
        if (curNode != null)
        {
            return new SchemaBase64Binary(this.getDomNodeValue(dereference(curNode)));
        }

        else
        {
            throw new XmlException("Out of range");
        }
    }
    public SchemaBase64Binary getX509CRL() throws Exception
    {
        return getX509CRLAt(0);
    }

    public void removeX509CRLAt(int index){
        removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509CRL", index);
    }

    /**
     * Removes every X509CRL child one at a time from the front until none remain.
     */
    public void removeX509CRL(){
        while (hasX509CRL())
        {
            removeX509CRLAt(0);
        }
    }
    /**
     * Nothing is appended for a null value, so callers cannot add an empty X509CRL element this
     * way.
     */
    public void addX509CRL(SchemaBase64Binary node){
        if (!node.isNull())
        {
            appendDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "X509CRL", node.toString());
        }
    }
    public void addX509CRL(String node) throws Exception
    {
        addX509CRL(new SchemaBase64Binary(node));
    }
    public void insertX509CRLAt(SchemaBase64Binary node, int index){
        insertDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509CRL", index, node.toString());
    }
    public void insertX509CRLAt(String node, int index) throws Exception
    {
        insertX509CRLAt(new SchemaBase64Binary(node), index);
    }
    public void replaceX509CRLAt(SchemaBase64Binary node, int index){
        replaceDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "X509CRL", index, node.toString());
    }
    public void replaceX509CRLAt(String node, int index) throws Exception
    {
        replaceX509CRLAt(new SchemaBase64Binary(node), index);
    }
    /**
     * Returns the node unchanged, so every getter wraps or reads exactly the child that the lookup
     * found.
     */
    private org.w3c.dom.Node dereference(org.w3c.dom.Node node){
        return node;
    }

}
