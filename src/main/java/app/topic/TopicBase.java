/*
 * Empty abstract base class with no members or behavior.
 */
package app.topic;

public abstract class TopicBase {
}
