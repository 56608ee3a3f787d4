/*
 * Mutable row record; jugado and label stay strings, and DecimoAdapter parses them as numbers only
 * when it shows a prize.
 */
package model;

/**
 * One stored décimo as My numbers lists it: label is the prize of a 20 € décimo of its number,
 * state 0 unknown, 1 prize, 2 no prize.
 */
public class DecimoItem {
    public int id;
    public String numero;
    public String jugado;
    public String descripcion;
    public String label;
    public int state;
}
