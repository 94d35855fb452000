/*
 * Empty final class that declares no fields or methods.
 */
package galnolin.mireria;

public final class NoOpHolder {

}
