/*
 * Contract for objects that expose a string tag through getTag.
 */
package news.articledetail2;

public interface Tagged {
    String getTag();
}
