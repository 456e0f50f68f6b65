/*
 * Customer entity that adds no members to the Serializable EOObject base.
 */
package com.lansania.entities;

public class EOCustomer extends EOObject {
}
