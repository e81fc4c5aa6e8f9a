/*
 * Serializable holder for the implementation class names of five callbacks: phase 1 preprocess,
 * authorization, phase 1 postprocess, phase 2 preprocess and phase 2 postprocess. Each name has a
 * getter and a setter.
 */
package com.rsa.ctkip.toolkit.configuration;

import java.io.Serializable;

public interface CTKIPCallbackConfiguration extends Serializable
{
    public String getCtkipPhase1PreprocessCallbackImplClassname ();
    
    public String getCtkipAuthorizationCallbackImplClassname ();
    
    public String getCtkipPhase1PostprocessCallbackImplClassname ();
    
    public String getCtkipPhase2PreprocessCallbackImplClassname ();
    
    public String getCtkipPhase2PostprocessCallbackImplClassname ();
    
    public void setCtkipPhase1PreprocessCallbackImplClassname (String implClassname);
    
    /**
     * Setter parameter names do not match the callbacks they set, so go by the method name.
     */
    public void setCtkipAuthorizationCallbackImplClassname (String phase2ImplClassname);
    
    public void setCtkipPhase1PostprocessCallbackImplClassname (String phase3ImplClassname);
    
    public void setCtkipPhase2PreprocessCallbackImplClassname (String phase4ImplClassname);
    
    public void setCtkipPhase2PostprocessCallbackImplClassname (String phase5ImplClassname);
}
