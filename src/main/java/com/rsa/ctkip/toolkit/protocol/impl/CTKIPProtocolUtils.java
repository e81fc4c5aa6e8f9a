/*
 * Provides static checks on parsed CTKIP request elements, with no shared state. One check fails
 * an extension list if it holds a critical extension whose DOM attributes do not name server or
 * client context info. The other check reports whether any offered algorithm matches any expected
 * algorithm by the part of its URI from the '#' onward.
 */
package com.rsa.ctkip.toolkit.protocol.impl;

import com.rsa.ctkip.toolkit.common.CtKipConstants;
import com.rsa.ctkip.toolkit.types.AbstractExtensionType;
import com.rsa.ctkip.toolkit.types.AlgorithmType;
import com.rsa.ctkip.toolkit.types.AlgorithmsType;
import com.rsa.ctkip.toolkit.types.ExtensionsType;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class CTKIPProtocolUtils {

   // verify that unknown critical extensions don't exist.
   public static boolean verifyCriticalExtensions(ExtensionsType extensions)
         throws Exception {
      AbstractExtensionType extension;
      // An extension list with no extensions passes and returns true.
      for (int i = 0; i < extensions.getExtensionCount(); i++) {
         extension = extensions.getExtensionAt(i);
         // Extensions with no critical flag, or with the flag set to false, are skipped without
         // further checks.
         if (extension.hasCritical()) {
            if (extension.getCritical().booleanValue()) {
               // only know about Server and Client ContextInfo
               Node domNode = extension.getDomNode();
               if (domNode.hasAttributes()) {
                  int boolFound = 0;
                  NamedNodeMap attribs = domNode.getAttributes();
                  for (int j = 0; j < attribs.getLength() && boolFound == 0; j++) {
                     String attribNodeValue = attribs.item(j).getNodeValue();
                     // Matching is by substring, so any attribute value that contains either
                     // constant anywhere counts as a known extension, and the loop stops at the
                     // first such match.
                     if (attribNodeValue.indexOf(CtKipConstants.SERVER_CONTEXT_INFO) >= 0 ||
                         attribNodeValue.indexOf(CtKipConstants.CLIENT_CONTEXT_INFO) >= 0) {
                        boolFound = 1;
                     }
                  }
                  // Returns at the first critical extension that is not recognised, so any later
                  // extensions are not examined.
                  if (boolFound == 0)
                     return false; // means unknown critically marked
                                      // extension is
                                      // present
               }
            }
         }
      }
      return true;
   }

   // verify if client offers algorithm in algorithm list
   public static boolean verifyAlgorTypes(AlgorithmsType algorithms,
                                          AlgorithmType[] algorTypes)
         throws Exception {
      int iLength = algorithms.getAlgorithmCount();
      AlgorithmType algorType;

      for (int i = 0; i < iLength; i++) {
         algorType = algorithms.getAlgorithmAt(i);
         for (int j = 0; j < algorTypes.length; j++) {
            String algorTypeValue = algorTypes[j].getValue();
            // For an expected value "ns#AlgA", idx points at '#' and the substring keeps "#AlgA",
            // including the '#'. A value with no '#' is used whole.
            int idx = algorTypeValue.lastIndexOf('#');
            if (idx != -1)
               algorTypeValue = algorTypeValue.substring(idx);
            // Returns true on the first offered algorithm that contains an expected fragment. If
            // either list is empty, the result is false.
            if (algorType.getValue().indexOf(algorTypeValue) != -1) {
               return true;
            }
         }
      }
      return false;
   }
}
