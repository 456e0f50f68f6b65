/*
 * Customer detail entity that adds no members to Serializable EOObject.
 */
package com.lansania.entities;

public class EOCustomerDetail extends EOObject {
}
