/*
 * Adds no members, so it inherits all its behaviour from GameBase.
 */
package game;

class TableBase extends GameBase {
}
