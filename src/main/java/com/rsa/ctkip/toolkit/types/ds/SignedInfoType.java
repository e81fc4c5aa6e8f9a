package com.rsa.ctkip.toolkit.types.ds;

import com.altova.types.SchemaID;
import com.altova.xml.Node;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;

/**
 * Accessors for the children of an xmldsig SignedInfo node.
 */
public class SignedInfoType extends Node {
    /**
     * Accessors work on the SignedInfo node this wrapper is built from. The schema bounds noted
     * above each child group are reported by the static get...MinCount and get...MaxCount methods,
     * and no add, insert or remove method below checks them.
     */
    public SignedInfoType(SignedInfoType domNode) {
        super(domNode);
    }

    public SignedInfoType(org.w3c.dom.Node domNode) {
        super(domNode);
    }

    public SignedInfoType(Document doc) {
        super(doc);
    }

    public SignedInfoType(com.altova.xml.Document doc, String namespaceURI, String qName, String initialValue) {
        super(doc, namespaceURI, qName, initialValue);
    }

    /**
     * Visits the four child groups in schema order: Id, CanonicalizationMethod, SignatureMethod,
     * Reference. Id is matched with kind 0 and no namespace, and the rest with kind 1 in the
     * xmldsig namespace. internalAdjustPrefix gets false for Id and true for the others to match.
     * Id only holds a value, so it is not recursed into.
     */
    public void adjustPrefix(){
        org.w3c.dom.Node tempNode;
        
        tempNode = this.getDomFirstChild(0, null, "Id");
        while (tempNode != null) {
    		this.internalAdjustPrefix(tempNode, false);
    		// The next Id is looked up from tempNode, so tempNode must still be a child of this
    		// node at this point. The loop ends when no further Id follows.
    		tempNode = this.getDomNextChild(0, null, "Id", tempNode);
        }
        
        tempNode = this.getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethod");
        while (tempNode != null) {
    		this.internalAdjustPrefix(tempNode, true);
    		// Recurses through a fresh wrapper on the same child so that the
    		// CanonicalizationMethod's own children are adjusted too. The wrapper is then dropped.
    		new CanonicalizationMethodType(tempNode).adjustPrefix();
    		tempNode = this.getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethod", tempNode);
        }
        
        tempNode = this.getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "SignatureMethod");
        while (tempNode != null) {
    		this.internalAdjustPrefix(tempNode, true);
    		new SignatureMethodType(tempNode).adjustPrefix();
    		tempNode = this.getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "SignatureMethod", tempNode);
        }
        
        // Reference is 1..n, so this loop can run many times, recursing into each Reference in
        // document order.
        tempNode = this.getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "Reference");
        while (tempNode != null) {
    		this.internalAdjustPrefix(tempNode, true);
    		new ReferenceType(tempNode).adjustPrefix();
    		tempNode = this.getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "Reference", tempNode);
        }
        
    }

	// string Id[0..1]
    
    	
    /**
     * @return number (int) of "Id" elements
     */
    public int getIdCount() {
        // Can report more than one, because addId and insertIdAt do not check getIdMaxCount.
        return this.getDomChildCount(0, null, "Id");
    }
    
    /**
     * Method to check if contains any "Id" element
     * @return true if contains one or more "Id" element
     */
    
    public boolean hasId() {
        return this.hasDomChild(0, null, "Id");
    }
    
    /**
     * @return a new "Id" element (com.altova.types.SchemaID)
     */
    public SchemaID newId() {  
        // Returns an empty value that is not attached to this node. Store it with addId,
        // insertIdAt or replaceIdAt.
        return new SchemaID();
    }
    
    /**
     * @param index of "Id" element to retrieve, zero-based
     * @return "Id" element (com.altova.types.SchemaID) at index
     * @throws Exception when index is out of range
     */
    public SchemaID getIdAt(int index) throws Exception {
        return new SchemaID(this.getDomNodeValue(dereference(this.getDomChildAt(0, null, "Id", index))));
    }
    
    /**
     * For cursor iteration, start here, read with getIdValueAtCursor and move with
     * getAdvancedIdCursor until the cursor is null.
     */
    public org.w3c.dom.Node getStartingIdCursor() throws Exception {
        return this.getDomFirstChild(0, null, "Id");
    }
    
    public org.w3c.dom.Node getAdvancedIdCursor( org.w3c.dom.Node cursor ) throws Exception {
        return this.getDomNextChild(0, null, "Id", cursor);
    }
    
    /**
     * A null cursor means iteration has passed the last Id. Reading it throws instead of returning
     * an empty value.
     */
    public SchemaID getIdValueAtCursor( org.w3c.dom.Node cursor ) throws Exception {
        if (cursor == null)
            throw new XmlException("Out of range");
        return new SchemaID(this.getDomNodeValue(dereference(cursor)));
    }
    
    /**
     * @return first "Id" element (com.altova.types.SchemaID)
     * @throws Exception when "Id" does not exist
     */
    public SchemaID getId() throws Exception {
        return getIdAt(0);
        }
    
    /**
     * Remove one "Id" element
     * @param index of "Id" element to be removed, zero-based
     */
    public void removeIdAt(int index) {
            this.removeDomChildAt(0, null, "Id", index);
        }
    
    /**
     * Remove ALL "Id" elements
     */
    public void removeId() {
        // Always removes index 0, so shrinking indexes never skip a child. It stops once hasId
        // reports none.
        while (hasId())
            removeIdAt(0);
    }
    
        /**
     * Add a "Id" element (com.altova.types.SchemaID)
     * @param Id value to be added
     */
    public void addId(SchemaID Id) {
        // A null SchemaID adds nothing and raises no error, so the Id count is unchanged after
        // such a call.
        if (!Id.isNull())
            this.appendDomChild(0, null, "Id", Id.toString());
    }
    
    
        
     /**
     * Add a "Id" element (string)
     * @param Id value to be added
     * @throws Exception when creating SchemaID object for input value
     */
    public void addId(String Id) throws Exception {   
        this.addId(new SchemaID(Id));    
    }
    
    /**
     * Insert one "Id" element
     * @param Id value to be inserted
     * @param index of where to insert
     */
    public void insertIdAt(SchemaID Id, int index) {
        // Unlike addId, there is no isNull check: Id.toString() is written whatever it holds.
        this.insertDomChildAt(0, null, "Id", index, Id.toString());
    }
    
        
    /**
     * Insert one "Id" element
     * @param Id value to be inserted
     * @param index of where to insert
     * @throws Exception when creating SchemaID object for input value
     */
    public void insertIdAt(String Id, int index) throws Exception {  
        this.insertIdAt(new SchemaID(Id), index);
    }
    
    /**
     * Replace one "Id" element
     * @param Id value to be replaced
     * @param index of which to replace
     */
    public void replaceIdAt(SchemaID Id, int index) {
        // As with insertIdAt, Id.toString() is written without an isNull check.
        this.replaceDomChildAt(0, null, "Id", index, Id.toString());
    }
    
    /**
     * Replace one "Id" element
     * @param Id value to be replaced
     * @param index of which to replace
     * @throws Exception when creating SchemaID object for input value
     */
    public void replaceIdAt(String Id, int index) throws Exception {  
        this.replaceIdAt(new SchemaID(Id), index);
    }
    
    
	// CanonicalizationMethodType CanonicalizationMethod[1]
    
    	
    /**
     * @return number (int) of "CanonicalizationMethod" elements
     */
    public int getCanonicalizationMethodCount() {
        return this.getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethod");
    }
    
    /**
     * Method to check if contains any "CanonicalizationMethod" element
     * @return true if contains one or more "CanonicalizationMethod" element
     */
    
    public boolean hasCanonicalizationMethod() {
        return this.hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethod");
    }
    
    /**
     * @return a new "CanonicalizationMethod" element (com.rsa.ctkip.toolkit.types.ds.CanonicalizationMethodType)
     */
    public CanonicalizationMethodType newCanonicalizationMethod() {  
        // domNode must belong to a document, because the element is created in its owner document.
        // The result is detached until it is passed to addCanonicalizationMethod,
        // insertCanonicalizationMethodAt or replaceCanonicalizationMethodAt.
        org.w3c.dom.Document doc = domNode.getOwnerDocument();
        org.w3c.dom.Element elem = doc.createElementNS("http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethod");
    
    
		return new CanonicalizationMethodType(elem);
        
    } 
    
    /**
     * @param index of "CanonicalizationMethod" element to retrieve, zero-based
     * @return "CanonicalizationMethod" element (com.rsa.ctkip.toolkit.types.ds.CanonicalizationMethodType) at index
     * @throws Exception when index is out of range
     */
    public CanonicalizationMethodType getCanonicalizationMethodAt(int index) throws Exception {
        // Index 0 on a SignedInfo with no CanonicalizationMethod throws, even though the schema
        // requires exactly one.
        return new CanonicalizationMethodType(dereference(this.getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethod", index)));
    }   
        
    public org.w3c.dom.Node getStartingCanonicalizationMethodCursor() throws Exception {
        return this.getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethod");
    }
    
    public org.w3c.dom.Node getAdvancedCanonicalizationMethodCursor( org.w3c.dom.Node cursor ) throws Exception {
        return this.getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethod", cursor);
    }
    
    /**
     * A null cursor throws XmlException, which marks the end of the iteration.
     */
    public CanonicalizationMethodType getCanonicalizationMethodValueAtCursor( org.w3c.dom.Node cursor ) throws Exception {
        if (cursor == null)
            throw new XmlException("Out of range");
        return new CanonicalizationMethodType(dereference(cursor));
    }
    
    /**
     * @return first "CanonicalizationMethod" element (com.rsa.ctkip.toolkit.types.ds.CanonicalizationMethodType)
     * @throws Exception when "CanonicalizationMethod" does not exist
     */
    public CanonicalizationMethodType getCanonicalizationMethod() throws Exception {
        return getCanonicalizationMethodAt(0);
        }
    
    /**
     * Remove one "CanonicalizationMethod" element
     * @param index of "CanonicalizationMethod" element to be removed, zero-based
     */
    public void removeCanonicalizationMethodAt(int index) {
            this.removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethod", index);
        }
    
    /**
     * Remove ALL "CanonicalizationMethod" elements
     */
    public void removeCanonicalizationMethod() {
        // Removing all of them leaves the node below the schema minimum of one. Nothing here
        // prevents that.
        while (hasCanonicalizationMethod())
            removeCanonicalizationMethodAt(0);
    }
    
        /**
     * Add a "CanonicalizationMethod" element (com.rsa.ctkip.toolkit.types.ds.CanonicalizationMethodType)
     * @param CanonicalizationMethod value to be added
     */
    public void addCanonicalizationMethod(CanonicalizationMethodType CanonicalizationMethod) {
        // This does not check getCanonicalizationMethodMaxCount, so calling it while one is
        // present leaves two.
        this.appendDomElement("http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethod", CanonicalizationMethod);
    }
    
    
        
        
    /**
     * Insert a "CanonicalizationMethod" element (com.rsa.ctkip.toolkit.types.ds.CanonicalizationMethodType)
     * @param CanonicalizationMethod value to be inserted
     * @param index to insert at
     */
    public void insertCanonicalizationMethodAt(CanonicalizationMethodType CanonicalizationMethod, int index) {
        this.insertDomElementAt("http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethod", index, CanonicalizationMethod);
    }
    
        
        
        
    /**
     * Replace a "CanonicalizationMethod" element (com.rsa.ctkip.toolkit.types.ds.CanonicalizationMethodType)
     * @param CanonicalizationMethod value to be replaced
     * @param index to replace at
     */
    public void replaceCanonicalizationMethodAt(CanonicalizationMethodType CanonicalizationMethod, int index) {
        this.replaceDomElementAt("http://www.w3.org/2000/09/xmldsig#", "CanonicalizationMethod", index, CanonicalizationMethod);
    }
    
        
    
	// SignatureMethodType SignatureMethod[1]
    
    	
    /**
     * @return number (int) of "SignatureMethod" elements
     */
    public int getSignatureMethodCount() {
        return this.getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "SignatureMethod");
    }
    
    /**
     * Method to check if contains any "SignatureMethod" element
     * @return true if contains one or more "SignatureMethod" element
     */
    
    public boolean hasSignatureMethod() {
        return this.hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "SignatureMethod");
    }
    
    /**
     * @return a new "SignatureMethod" element (com.rsa.ctkip.toolkit.types.ds.SignatureMethodType)
     */
    public SignatureMethodType newSignatureMethod() {  
        // The element is created in domNode's owner document and stays detached until added,
        // inserted or replaced into this node.
        org.w3c.dom.Document doc = domNode.getOwnerDocument();
        org.w3c.dom.Element elem = doc.createElementNS("http://www.w3.org/2000/09/xmldsig#", "SignatureMethod");
    
    
    
        
		return new SignatureMethodType(elem);
        
    } 
    
    /**
     * @param index of "SignatureMethod" element to retrieve, zero-based
     * @return "SignatureMethod" element (com.rsa.ctkip.toolkit.types.ds.SignatureMethodType) at index
     * @throws Exception when index is out of range
     */
    public SignatureMethodType getSignatureMethodAt(int index) throws Exception {
        return new SignatureMethodType(dereference(this.getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "SignatureMethod", index)));
    }   
        
    public org.w3c.dom.Node getStartingSignatureMethodCursor() throws Exception {
        return this.getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "SignatureMethod");
    }
    
    public org.w3c.dom.Node getAdvancedSignatureMethodCursor( org.w3c.dom.Node cursor ) throws Exception {
        return this.getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "SignatureMethod", cursor);
    }
    
    public SignatureMethodType getSignatureMethodValueAtCursor( org.w3c.dom.Node cursor ) throws Exception {
        if (cursor == null)
            throw new XmlException("Out of range");
        return new SignatureMethodType(dereference(cursor));
    }
    
    /**
     * @return first "SignatureMethod" element (com.rsa.ctkip.toolkit.types.ds.SignatureMethodType)
     * @throws Exception when "SignatureMethod" does not exist
     */
    public SignatureMethodType getSignatureMethod() throws Exception {
        return getSignatureMethodAt(0);
        }
    
    /**
     * Remove one "SignatureMethod" element
     * @param index of "SignatureMethod" element to be removed, zero-based
     */
    public void removeSignatureMethodAt(int index) {
            this.removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "SignatureMethod", index);
        }
    
    /**
     * Remove ALL "SignatureMethod" elements
     */
    public void removeSignatureMethod() {
        // Leaves SignatureMethod below its minimum of one.
        while (hasSignatureMethod())
            removeSignatureMethodAt(0);
    }
    
        /**
     * Add a "SignatureMethod" element (com.rsa.ctkip.toolkit.types.ds.SignatureMethodType)
     * @param SignatureMethod value to be added
     */
    public void addSignatureMethod(SignatureMethodType SignatureMethod) {
        // There is no max-count check, so a second call leaves two SignatureMethod children.
        this.appendDomElement("http://www.w3.org/2000/09/xmldsig#", "SignatureMethod", SignatureMethod);
    }
    
    
        
    
    /**
     * Insert a "SignatureMethod" element (com.rsa.ctkip.toolkit.types.ds.SignatureMethodType)
     * @param SignatureMethod value to be inserted
     * @param index to insert at
     */
    public void insertSignatureMethodAt(SignatureMethodType SignatureMethod, int index) {
        this.insertDomElementAt("http://www.w3.org/2000/09/xmldsig#", "SignatureMethod", index, SignatureMethod);
    }
    
        
    
    
    /**
     * Replace a "SignatureMethod" element (com.rsa.ctkip.toolkit.types.ds.SignatureMethodType)
     * @param SignatureMethod value to be replaced
     * @param index to replace at
     */
    public void replaceSignatureMethodAt(SignatureMethodType SignatureMethod, int index) {
        this.replaceDomElementAt("http://www.w3.org/2000/09/xmldsig#", "SignatureMethod", index, SignatureMethod);
    }
    
        
    
	// ReferenceType Reference[1..n]
    
    	
    /**
     * @return number (int) of "Reference" elements
     */
    public int getReferenceCount() {
        return this.getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "Reference");
    }
    
    /**
     * Method to check if contains any "Reference" element
     * @return true if contains one or more "Reference" element
     */
    
    public boolean hasReference() {
        return this.hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "Reference");
    }
    
    /**
     * @return a new "Reference" element (com.rsa.ctkip.toolkit.types.ds.ReferenceType)
     */
    public ReferenceType newReference() {  
        // The element is created detached in domNode's owner document. It joins this node only
        // through addReference, insertReferenceAt or replaceReferenceAt.
        org.w3c.dom.Document doc = domNode.getOwnerDocument();
        org.w3c.dom.Element elem = doc.createElementNS("http://www.w3.org/2000/09/xmldsig#", "Reference");
    
    
    
        
		return new ReferenceType(elem);
        
    } 
    
    /**
     * @param index of "Reference" element to retrieve, zero-based
     * @return "Reference" element (com.rsa.ctkip.toolkit.types.ds.ReferenceType) at index
     * @throws Exception when index is out of range
     */
    public ReferenceType getReferenceAt(int index) throws Exception {
        return new ReferenceType(dereference(this.getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Reference", index)));
    }   
        
    public org.w3c.dom.Node getStartingReferenceCursor() throws Exception {
        return this.getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "Reference");
    }
    
    public org.w3c.dom.Node getAdvancedReferenceCursor( org.w3c.dom.Node cursor ) throws Exception {
        return this.getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "Reference", cursor);
    }
    
    public ReferenceType getReferenceValueAtCursor( org.w3c.dom.Node cursor ) throws Exception {
        if (cursor == null)
            throw new XmlException("Out of range");
        return new ReferenceType(dereference(cursor));
    }
    
    /**
     * @return first "Reference" element (com.rsa.ctkip.toolkit.types.ds.ReferenceType)
     * @throws Exception when "Reference" does not exist
     */
    public ReferenceType getReference() throws Exception {
        return getReferenceAt(0);
        }
    
    /**
     * Remove one "Reference" element
     * @param index of "Reference" element to be removed, zero-based
     */
    public void removeReferenceAt(int index) {
            this.removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Reference", index);
        }
    
    /**
     * Remove ALL "Reference" elements
     */
    public void removeReference() {
        // Leaves zero Reference children, below the minimum of one.
        while (hasReference())
            removeReferenceAt(0);
    }
    
        /**
     * Add a "Reference" element (com.rsa.ctkip.toolkit.types.ds.ReferenceType)
     * @param Reference value to be added
     */
    public void addReference(ReferenceType Reference) {
        this.appendDomElement("http://www.w3.org/2000/09/xmldsig#", "Reference", Reference);
    }
    
    
        
    
    /**
     * Insert a "Reference" element (com.rsa.ctkip.toolkit.types.ds.ReferenceType)
     * @param Reference value to be inserted
     * @param index to insert at
     */
    public void insertReferenceAt(ReferenceType Reference, int index) {
        this.insertDomElementAt("http://www.w3.org/2000/09/xmldsig#", "Reference", index, Reference);
    }
    
        
    
    
    /**
     * Replace a "Reference" element (com.rsa.ctkip.toolkit.types.ds.ReferenceType)
     * @param Reference value to be replaced
     * @param index to replace at
     */
    public void replaceReferenceAt(ReferenceType Reference, int index) {
        this.replaceDomElementAt("http://www.w3.org/2000/09/xmldsig#", "Reference", index, Reference);
    }
    
        
    
	
    
    /**
     * Returns the node unchanged. Every getter passes through it, so a change here affects all of
     * them at once.
     */
    private org.w3c.dom.Node dereference(org.w3c.dom.Node node) {
        return node;
    }
      
    /**
     * The bounds are Id 0..1, CanonicalizationMethod and SignatureMethod exactly 1, and Reference
     * 1..n.
     */
    public static int getIdMinCount() {
        return 0;
    }
        
    public static int getIdMaxCount() {
        return 1;
    }    
              
    public static int getCanonicalizationMethodMinCount() {
        return 1;
    }
        
    public static int getCanonicalizationMethodMaxCount() {
        return 1;
    }    
              
    public static int getSignatureMethodMinCount() {
        return 1;
    }
        
    public static int getSignatureMethodMaxCount() {
        return 1;
    }    
              
    public static int getReferenceMinCount() {
        return 1;
    }
        
    /**
     * Integer.MAX_VALUE stands for the unbounded n of Reference[1..n].
     */
    public static int getReferenceMaxCount() {
        return Integer.MAX_VALUE;
    }    
              
}
