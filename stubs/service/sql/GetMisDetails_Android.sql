-- MIS Schemewise Summary: per building and wing of scheme SchemeId, flats (total, sold, sold %, balance), saleable
-- areas (total, sold, balance), the buyers' agreement cost, their receipts (collection) and what remains of it,
-- agreements done and due, the flats' list value (ActCost) and average rate. Counts are whole numbers.
SELECT b.BldgNo, w.WingNo, COUNT(*) AS TotalFlats, COUNT(c.CustId) AS TotalFlatsSold,
  COUNT(c.CustId) * 100 / COUNT(*) AS FlatsSoldPer, COUNT(*) - COUNT(c.CustId) AS BalanceFlats,
  SUM(f.SaleableArea) AS TotalSaleableArea, COALESCE(SUM(CASE WHEN c.CustId IS NOT NULL THEN f.SaleableArea END), 0)
  AS SoldSaleableArea, COALESCE(SUM(CASE WHEN c.CustId IS NULL THEN f.SaleableArea END), 0) AS BalanceSaleableArea,
  COALESCE(SUM(c.AgreeCost), 0) AS TotalAgreeCost, COALESCE(SUM(p.Paid), 0) AS TotalCollection,
  COALESCE(SUM(c.AgreeCost), 0) - COALESCE(SUM(p.Paid), 0) AS BalanceCollection,
  SUM(CASE WHEN c.AgreementDone THEN 1 ELSE 0 END) AS AgreementDone,
  SUM(CASE WHEN c.CustId IS NOT NULL AND NOT c.AgreementDone THEN 1 ELSE 0 END) AS AgreementDue,
  SUM(f.Amount) AS ActCost, ROUND(AVG(f.Rate), 2) AS Rate
FROM Wing w JOIN Building b ON b.BldgId = w.BldgId JOIN Flat f ON f.WingId = w.WingId
LEFT JOIN Customer c ON c.FlatId = f.FlatId
LEFT JOIN (SELECT CustId, SUM(RecptTotal) AS Paid FROM Receipt GROUP BY CustId) p ON p.CustId = c.CustId
WHERE w.SchemeId = :SchemeId
GROUP BY w.WingId, b.BldgNo, w.WingNo ORDER BY b.BldgNo, w.WingNo;
