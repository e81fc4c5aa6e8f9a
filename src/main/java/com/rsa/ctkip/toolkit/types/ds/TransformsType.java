package com.rsa.ctkip.toolkit.types.ds;

import com.altova.xml.Node;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;

/**
 * Accessors for the children of an xmldsig Transforms node.
 */
public class TransformsType extends Node {
    public TransformsType(TransformsType domNode) {
        super(domNode);
    }

    public TransformsType(org.w3c.dom.Node domNode) {
        super(domNode);
    }

    public TransformsType(Document doc) {
        super(doc);
    }

    public TransformsType(com.altova.xml.Document doc, String namespaceURI, String qName, String initialValue) {
        super(doc, namespaceURI, qName, initialValue);
    }

    /**
     * Recurses into each Transform so that its Algorithm and XPath children are adjusted as well.
     * Only Transform children in the xmldsig namespace are visited.
     */
    public void adjustPrefix(){
        org.w3c.dom.Node tempNode;
        
        tempNode = this.getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "Transform");
        while (tempNode != null) {
    		this.internalAdjustPrefix(tempNode, true);
    		new TransformType(tempNode).adjustPrefix();
    		// The next Transform is found from tempNode, so tempNode must still be a child of this
    		// node.
    		tempNode = this.getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "Transform", tempNode);
        }
        
    }

	// TransformType Transform[1..n]
    
    	
    /**
     * @return number (int) of "Transform" elements
     */
    public int getTransformCount() {
        return this.getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "Transform");
    }
    
    /**
     * Method to check if contains any "Transform" element
     * @return true if contains one or more "Transform" element
     */
    
    public boolean hasTransform() {
        return this.hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "Transform");
    }
    
    /**
     * @return a new "Transform" element (com.rsa.ctkip.toolkit.types.ds.TransformType)
     */
    public TransformType newTransform() {  
        // domNode must belong to a document. The new element stays detached until it is passed to
        // addTransform, insertTransformAt or replaceTransformAt.
        org.w3c.dom.Document doc = domNode.getOwnerDocument();
        org.w3c.dom.Element elem = doc.createElementNS("http://www.w3.org/2000/09/xmldsig#", "Transform");
    
    
    
    
    
        
		return new TransformType(elem);
        
    } 
    
    /**
     * @param index of "Transform" element to retrieve, zero-based
     * @return "Transform" element (com.rsa.ctkip.toolkit.types.ds.TransformType) at index
     * @throws Exception when index is out of range
     */
    public TransformType getTransformAt(int index) throws Exception {
        return new TransformType(dereference(this.getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Transform", index)));
    }   
        
    public org.w3c.dom.Node getStartingTransformCursor() throws Exception {
        return this.getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "Transform");
    }
    
    public org.w3c.dom.Node getAdvancedTransformCursor( org.w3c.dom.Node cursor ) throws Exception {
        return this.getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "Transform", cursor);
    }
    
    /**
     * A null cursor means the iteration has ended and throws XmlException.
     */
    public TransformType getTransformValueAtCursor( org.w3c.dom.Node cursor ) throws Exception {
        if (cursor == null)
            throw new XmlException("Out of range");
        return new TransformType(dereference(cursor));
    }
    
    /**
     * @return first "Transform" element (com.rsa.ctkip.toolkit.types.ds.TransformType)
     * @throws Exception when "Transform" does not exist
     */
    public TransformType getTransform() throws Exception {
        return getTransformAt(0);
        }
    
    /**
     * Remove one "Transform" element
     * @param index of "Transform" element to be removed, zero-based
     */
    public void removeTransformAt(int index) {
            this.removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "Transform", index);
        }
    
    /**
     * Remove ALL "Transform" elements
     */
    public void removeTransform() {
        // Always removes index 0 so that no child is skipped. This leaves Transform below its
        // minimum of one.
        while (hasTransform())
            removeTransformAt(0);
    }
    
        /**
     * Add a "Transform" element (com.rsa.ctkip.toolkit.types.ds.TransformType)
     * @param Transform value to be added
     */
    public void addTransform(TransformType Transform) {
        // There are no count checks here, so any number of Transform children can be appended.
        this.appendDomElement("http://www.w3.org/2000/09/xmldsig#", "Transform", Transform);
    }
    
    
        
    
    /**
     * Insert a "Transform" element (com.rsa.ctkip.toolkit.types.ds.TransformType)
     * @param Transform value to be inserted
     * @param index to insert at
     */
    public void insertTransformAt(TransformType Transform, int index) {
        this.insertDomElementAt("http://www.w3.org/2000/09/xmldsig#", "Transform", index, Transform);
    }
    
        
    
    
    /**
     * Replace a "Transform" element (com.rsa.ctkip.toolkit.types.ds.TransformType)
     * @param Transform value to be replaced
     * @param index to replace at
     */
    public void replaceTransformAt(TransformType Transform, int index) {
        this.replaceDomElementAt("http://www.w3.org/2000/09/xmldsig#", "Transform", index, Transform);
    }
    
        
    
	
    
    private org.w3c.dom.Node dereference(org.w3c.dom.Node node) {
        return node;
    }
      
    public static int getTransformMinCount() {
        return 1;
    }
        
    /**
     * Integer.MAX_VALUE stands for the unbounded n of Transform[1..n].
     */
    public static int getTransformMaxCount() {
        return Integer.MAX_VALUE;
    }    
              
}
