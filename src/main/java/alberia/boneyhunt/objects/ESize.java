/*
 * Three size classes for game objects; GameObject defaults to MEDIUM.
 */
package alberia.boneyhunt.objects;

public enum ESize {
    SMALL, MEDIUM, LARGE;
}
