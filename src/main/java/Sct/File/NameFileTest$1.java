package Sct.File;

/**
 * Declares no members and carries no behaviour of its own.
 */
class NameFileTest$1 {
}
