package app.layout.radial;

import java.util.HashMap;

class FallbackLookupMapper extends app.util.BooleanProperty
    {
    private final HashMap constraints;
    
    FallbackLookupMapper(RadialSubtreeLayouter layouter,HashMap settings) 
        {
        owner = layouter;
        
        constraints = settings;
        
        }
                    
    /**
     * @return the constraint stored for the key, else the one of the layouter's source port constraints
     */
    public Object get(Object key)
        {
        // containsKey is used instead of a null check, so a key stored with a null value returns
        // null rather than falling back.
        return constraints.containsKey(key)
                ? constraints.get(key)
                : RadialSubtreeLayouter.getSourcePortConstraints(owner).get(key);
        }
        private final RadialSubtreeLayouter owner; 
    }
