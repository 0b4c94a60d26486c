/*
 * Compares two documents by each ordering in turn: the ordering's expression is evaluated on both,
 * the two values are compared with Values.c, and the first nonzero result decides, sign-flipped
 * unless the direction is ASCENDING. All ties, or an empty orderings array, give 0.
 */
package unnamed;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.Values;
import com.google.firebase.firestore.pipeline.Expression;
import com.google.firebase.firestore.pipeline.Ordering;
import com.google.firebase.firestore.pipeline.evaluation.EvaluateResult;
import com.google.firebase.firestore.pipeline.evaluation.EvaluationContext;
import com.google.firestore.v1.Value;

import java.util.Comparator;

public final class OrderingComparator implements Comparator<Document> {
    public final EvaluationContext evaluationContext;
    public final Ordering[] orderings;

    public OrderingComparator(Ordering[] orderings, EvaluationContext evaluationContext) {
        this.orderings = orderings;
        this.evaluationContext = evaluationContext;
    }

    @Override
    public int compare(Document document, Document document2) {
        Document document3 = document;
        Document document4 = document2;
        for (Ordering ordering : this.orderings) {
            Expression expression = ordering.a;
            // Both documents are cast to MutableDocument, so any other Document subtype throws
            // ClassCastException here.
            EvaluateResult evaluateResult = (EvaluateResult) expression.b(this.evaluationContext).invoke((MutableDocument) document3);
            EvaluateResult evaluateResult2 = (EvaluateResult) expression.b(this.evaluationContext).invoke((MutableDocument) document4);
            // A result for which b() or d() is true is replaced by the constant Values.c, so two
            // documents failing the same way tie on this ordering and the next one decides.
            Value leftValue = !evaluateResult.b() && !evaluateResult.d() ? evaluateResult.a() : Values.c;
            Value rightValue = (evaluateResult2.b() || evaluateResult2.d()) ? Values.c : evaluateResult2.a();
            int comparison = Values.c(leftValue, rightValue);
            if (comparison != 0) {
                return ordering.b == Ordering.Direction.ASCENDING ? comparison : -comparison;
            }
        }
        return 0;
    }
}
