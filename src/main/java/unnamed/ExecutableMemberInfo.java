/*
 * Describes a member with parameters and a return type, and renders it as a one-line signature.
 * The constructor hands modifiers, name, declaring type, parameter and exception types to
 * MemberInfoBase and keeps only the return type here. formatSignature reads those fields, and the
 * TypeNameFormatter flags decide which parts appear and how type names are shortened.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.Objects;

public class ExecutableMemberInfo extends MemberInfoBase implements ScopedLifecycle
{
    public Class returnType;

    public ExecutableMemberInfo(int modifiers, String name, Class declaringType, Class[] parameterTypes, String[] parameterNames, Class[] exceptionTypes, Class returnType)
    {
        super(modifiers, name, declaringType, parameterTypes, parameterNames, exceptionTypes);
        this.returnType = returnType;
    }

    @Override
    public String formatSignature(TypeNameFormatter formatter)
    {
        StringBuffer buffer = new StringBuffer();
        int modifiers = this.modifiers;
        // A modifiers value of -1 is rejected with a NullPointerException before anything is
        // appended.
        if (modifiers == -1)
            throw new NullPointerException();
        String str = "";
        if (formatter.includeModifiers)
        {
            String modifier = Modifier.toString(modifiers);
            // Modifier.toString returns an empty string when no modifier bits are set, so no stray
            // space is added; for example 9 (public plus static) gives "public static ".
            if (modifier.length() != 0)
                str = new StringBuffer().append(modifier).append(" ").toString();
        }
        buffer.append(str);
        if (formatter.includeTypes)
        {
            Class returnClass = this.returnType;
            Objects.requireNonNull(returnClass);
            buffer.append(formatter.formatTypeName(returnClass, returnClass.getName(), formatter.simpleNames));
        }
        if (formatter.includeTypes)
            buffer.append(" ");
        Class declaringClass = this.declaringType;
        Objects.requireNonNull(declaringClass);
        // The declaring type's name is computed once and cached in declaringTypeName for later
        // calls.
        if (this.declaringTypeName == null)
            this.declaringTypeName = declaringClass.getName();
        buffer.append(formatter.formatTypeName(declaringClass, this.declaringTypeName, formatter.shortDeclaringTypes));
        buffer.append(".");
        String memberName = this.name;
        Objects.requireNonNull(memberName);
        buffer.append(memberName);
        Class[] paramTypes = this.parameterTypes;
        Objects.requireNonNull(paramTypes);
        // Without type names the parameter list shrinks to "()" for zero parameters or "(..)"
        // otherwise, so a member named run with two parameters ends in ".run(..)".
        if (!formatter.includeTypes)
        {
            if (paramTypes.length == 0)
                buffer.append("()");
            else
                buffer.append("(..)");
        } else
        {
            buffer.append("(");
            formatter.appendTypeNames(buffer, paramTypes);
            buffer.append(")");
        }
        // Exception types must be non-null but are not written into the signature.
        Objects.requireNonNull(this.exceptionTypes);
        return buffer.toString();
    }
}
