# Symbolic helpers for the app (loaded through Chaquopy as "MathFunctions").
# Text in and out uses '^' for powers; sympify reads '^' as a power by default.
import math
from functools import lru_cache

import sympy
from sympy import Symbol, sympify, Rational, S


@lru_cache(maxsize=256)
def parse(text):
    return sympify(text)


def _text(expr):
    return str(expr).replace('**', '^')


def mathml(text):
    """[0] plain text (parsable again), [1] LaTeX."""
    expr = parse(text)
    return [_text(expr), sympy.latex(expr)]


def simplify(text):
    return _text(sympy.simplify(parse(text)))


def tolerance(text):
    # "10^-1000" underflows to 0.0
    return float(parse(text))


@lru_cache(maxsize=256)
def _compiled(text, variable):
    return sympy.lambdify(Symbol(variable), parse(text), modules="math")


def evaluate(text, variable, value):
    value = float(value)
    try:
        return float(_compiled(text, variable)(value))
    except Exception:
        pass
    # Slow path: poles, complex values and domain errors go through sympy
    result = parse(text).subs(Symbol(variable), value).evalf()
    if result.free_symbols:
        raise ValueError("'%s' is not a function of %s alone" % (text, variable))
    if result in (S.ComplexInfinity, S.Infinity):
        return math.inf
    if result == S.NegativeInfinity:
        return -math.inf
    if result is S.NaN or not result.is_real:
        return math.nan
    return float(result)


@lru_cache(maxsize=64)
def derivative(text, variable):
    # A real symbol keeps abs(x)' as sign(x)
    real = Symbol(variable, real=True)
    expr = parse(text).subs(Symbol(variable), real)
    return _text(sympy.diff(expr, real))


def solve(text, variable):
    """Real roots as LaTeX."""
    return sympy.latex(sympy.solveset(parse(text), Symbol(variable), domain=S.Reals))


def _rational(value):
    return Rational(repr(float(value)))


def _points(values):
    if len(values) % 2:
        raise ValueError("x and y must have the same length")
    half = len(values) // 2
    xs = [_rational(v) for v in values[:half]]
    ys = [_rational(v) for v in values[half:]]
    if len(set(xs)) != len(xs):
        raise ValueError("repeated x value")
    return xs, ys


def lagrange_interpolation(*values):
    """values: x_0..x_n then y_0..y_n."""
    xs, ys = _points(values)
    x = Symbol('x')
    poly = S.Zero
    for i, (xi, yi) in enumerate(zip(xs, ys)):
        term = yi
        for j, xj in enumerate(xs):
            if j != i:
                term *= (x - xj) / (xi - xj)
        poly += term
    return _text(sympy.expand(poly))


def newton_interpolation(*values):
    """values: x_0..x_n then y_0..y_n (divided differences)."""
    xs, ys = _points(values)
    x = Symbol('x')
    coefficients = list(ys)
    for level in range(1, len(xs)):
        for i in range(len(xs) - 1, level - 1, -1):
            coefficients[i] = (coefficients[i] - coefficients[i - 1]) / (xs[i] - xs[i - level])
    poly = S.Zero
    for i in range(len(xs) - 1, -1, -1):
        poly = poly * (x - xs[i]) + coefficients[i]
    return _text(sympy.expand(poly))


def linear_interpolation(x1, y1, x2, y2):
    return newton_interpolation(x1, x2, y1, y2)


def quadratic_interpolation(x1, y1, x2, y2, x3, y3):
    return newton_interpolation(x1, x2, x3, y1, y2, y3)


def _line(xs, ys, variable):
    # Least squares y = a + b*t over the points (xs, ys)
    n = len(xs)
    sx, sy = sum(xs), sum(ys)
    sxx = sum(v * v for v in xs)
    sxy = sum(u * v for u, v in zip(xs, ys))
    denominator = n * sxx - sx * sx
    if n == 0 or denominator == 0:
        raise ValueError("least squares needs at least two different values")
    b = (n * sxy - sx * sy) / denominator
    a = (sy - b * sx) / n
    return _text(sympy.expand(a + b * Symbol(variable)))


def least_squares(*values):
    """values: x_0..x_n then y_0..y_n; [y(x), x(y)]."""
    if len(values) % 2:
        raise ValueError("x and y must have the same length")
    half = len(values) // 2
    xs = [_rational(v) for v in values[:half]]
    ys = [_rational(v) for v in values[half:]]
    return [_line(xs, ys, 'x'), _line(ys, xs, 'y')]
