/*
 * An empty type whose instance reaches the token constructor of RealizerConfigs.
 */
package app.table;

class SyntheticAccessToken {
   
}
