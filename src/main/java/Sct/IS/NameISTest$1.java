package Sct.IS;

/**
 * Declares no members and carries no behaviour of its own.
 */
class NameISTest$1 {
}
